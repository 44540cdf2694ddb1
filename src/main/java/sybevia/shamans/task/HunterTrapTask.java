package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.util.List;
import java.util.Objects;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;

// Natural history quiz in the Varrock Museum basement (varp 1010, done at 2076): each display case's plaque asks its
// questions, each answered by trying its answers in turn until the question moves on; then Orlando Smith gives the
// reward, 1000 Hunter experience (level 9); it needs no items, so there is nothing to bank or buy
public class HunterTrapTask {

    static WorldPoint orlandoPoint = new WorldPoint(1759, 4955, 0);
    // x, y, plane, object id of each display case's plaque, in the order they are studied
    static int[][] cases = {
            {1742, 4977, 0, 24605}, {1751, 4977, 0, 24606}, {1767, 4977, 0, 24607}, {1776, 4977, 0, 24608},
            {1776, 4962, 0, 24609}, {1776, 4949, 0, 24610}, {1776, 4937, 0, 24611}, {1767, 4937, 0, 24612},
            {1751, 4937, 0, 24613}, {1742, 4937, 0, 24614}, {1742, 4949, 0, 24615}, {1742, 4962, 0, 24616},
            {1759, 4967, 0, 24617}, {1759, 4944, 0, 24618}
    };
    static int caseIndex;
    static boolean studied;
    static String question;
    static int answer;

    public static void runMuseumQuiz() {
        if (AutomationTasks.getVarp(1010) >= 2076) {
            if (Players.getLocal().getWorldLocation().distanceTo(orlandoPoint) > 5) {
                SybeViaShamans.status = "Walking to Orlando Smith";
                Movement.walkTo(orlandoPoint);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(orlandoPoint) <= 5) {
                SybeViaShamans.status = "Talking to Orlando Smith";
                DialogNpcHandler.talkToNpc("Orlando Smith", new String[0]);
            }
            return;
        }
        if (Dialog.isViewingOptions()) {
            SybeViaShamans.status = "Answering the quiz";
            answer = Objects.equals(Dialog.getText(), question) ? answer + 1 : 0;
            question = Dialog.getText();
            List<Widget> options = Dialog.getOptions();
            Dialog.chooseOption(options.get(answer % options.size()).getText());
            studied = false;
            return;
        }
        // a study that asked nothing: that case is done
        if (studied) {
            caseIndex = (caseIndex + 1) % cases.length;
            studied = false;
        }
        int[] row = cases[caseIndex];
        WorldPoint point = new WorldPoint(row[0], row[1], row[2]);
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 3) {
            SybeViaShamans.status = "Walking to a display case";
            Movement.walkTo(point);
            Time.sleepTicks(1);
        }
        TileObject plaque = TileObjects.getNearest(row[3]);
        if (Players.getLocal().getWorldLocation().distanceTo(point) <= 3 && plaque != null) {
            SybeViaShamans.status = "Studying a display case";
            plaque.interact(0);
            studied = true;
        }
    }
}
