package sybevia.shamans.task;

import net.runelite.api.coords.WorldPoint;

public class ScriptState implements Task {
    // where the plugin idles once the queue is empty
    public static WorldPoint walkPoint = AutomationTasks.homePoint;
    public static int counter;

    public static void report(String discordId) {
        AutomationTasks.postRequest(AutomationTasks.defaultLabel, discordId + "" + counter);
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public int loop() {
        return 0;
    }

    @Override
    public String getTaskName() {
        return "";
    }
}
