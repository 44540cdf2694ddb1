package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

// Natural history quiz in the Varrock Museum basement (varp 1010, done at 2076): Orlando Smith sets it and then
// gives its reward, 1000 Hunter experience (level 9); it needs no items, so there is nothing to bank or buy
public class HunterTrapTask {

    static WorldPoint orlandoPoint = new WorldPoint(1759, 4955, 0);

    public static void runTrapRoutine() {
        if (Players.getLocal().getWorldLocation().distanceTo(orlandoPoint) > 5) {
            SybeViaShamans.status = "Walking to Orlando Smith";
            Movement.walkTo(orlandoPoint);
            Time.sleepTicks(1);
        }
        if (Players.getLocal().getWorldLocation().distanceTo(orlandoPoint) <= 5) {
            SybeViaShamans.status = "Talking to Orlando Smith";
            DialogNpcHandler.talkToNpc("Orlando Smith", new String[0]);
        }
    }
}
