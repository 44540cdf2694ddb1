package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

// a short wait at the bank, armed by start() and counted down one tick at a time
public class TaskRunner {
    public static boolean finished;
    private static int ticksLeft;

    public static void start() {
        ticksLeft = AutomationTasks.randomBetween(2, 5);
        finished = false;
    }

    public static void tick(String status) {
        SybeViaShamans.status = status;
        ticksLeft -= 1;
        finished = ticksLeft <= 0;
    }
}
