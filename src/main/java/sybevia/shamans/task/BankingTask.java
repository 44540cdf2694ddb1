package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankingTask implements Task {

    // Strings are stored encrypted and decoded once at class load.
    private static String[] strings;

    public static final WorldPoint startTile = new WorldPoint(3222, 3473, 0);
    public static final WorldPoint npcTile = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint doorTile = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint stairTile = new WorldPoint(8013, 6422, 0);
    public static final WorldPoint altarTile = new WorldPoint(3415, 3489, 2);
    public static final WorldPoint wellTile = new WorldPoint(3412, 3488, 0);
    public static final WorldPoint fishingTile = new WorldPoint(3422, 9887, 0);
    public static final WorldPoint mineTile = new WorldPoint(3440, 9895, 0);
    static ArrayList<Integer> objectIds = new ArrayList<>();
    public static boolean running;
    public static List<IntTriple> bankItems = new ArrayList<>();
    static boolean wasUsing;
    static int reportCount;
    public static int stage = 302;
    public static int targetStage = 307;
    public static boolean dialogSeen;

    static String[] dialogOptions;

    static {
        initStrings();
        dialogOptions = new String[]{
                strings[120],
                strings[121],
                strings[122],
                strings[123],
                strings[124],
                strings[125],
                strings[126],
                strings[127],
                strings[128],
                strings[129],
                strings[130],
                strings[131],
                strings[132],
                strings[133],
                strings[134],
                strings[135],
                strings[136],
                strings[137],
                strings[138],
                strings[139]
        };
    }

    public static void execute() {
        if (running) {
            GrandExchangeTrader.runTrades(bankItems);
            if (BankingTask.bankItems.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }
        if (!running) {
            if (AutomationTasks.getVarp(107) < 5) {
                ShamanTutorial.runTutorial();
            }

            if (!BankingTask.hasSupplies() && AutomationTasks.getVarp(stage) < 1 &&
                    AutomationTasks.getVarp(107) == 5) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null
                        && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = strings[1];
                    BankWalker.walkToBankLocation(bankLocation);
                }
                if (bankLocation != null
                        && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        SybeViaShamans.status = strings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!AutomationTasks.bankHasAllItems(new int[]{8007, 1925, 7936, 12625, 379})) {
                            addMissingItems();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }
                        if (AutomationTasks.bankHasAllItems(new int[]{8007, 1925, 7936, 12625, 379})) {
                            BankWalker.withdrawItem(8007, 10);
                            BankWalker.withdrawItem(1331, 1);
                            BankWalker.withdrawItem(1925, 1);
                            BankWalker.withdrawItem(12625, 4);
                            BankWalker.withdrawItem(379, 10);
                        }
                    }
                }
            }

            if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTables.staminaPotion).interact(strings[4]);
                Time.sleepTicks(1);
            }
            if (Inventory.contains(379) && AutomationTasks.hitpointPercent() < 60.0) {
                Inventory.getFirst(379).interact(strings[5]);
                Time.sleepTicks(1);
            }
            if (AutomationTasks.getVarp(stage) < 1 && hasSupplies()) {
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 3) {
                    SybeViaShamans.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(startTile);
                    Time.sleepTicks(1);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 3) {
                    SybeViaShamans.status = strings[7];
                    DialogNpcHandler.talkToNpc(strings[8], dialogOptions);
                }
            }

            if (AutomationTasks.getVarp(stage) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > 2) {
                    SybeViaShamans.status = strings[9];
                    Movement.walkTo(npcTile);
                    Time.sleepTicks(1);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= 2) {
                    SybeViaShamans.status = strings[10];
                    if (!Dialog.isOpen() && TileObjects.getNearest(strings[11]) != null) {
                        TileObjects.getNearest(strings[11]).interact(strings[12]);
                    }
                    DialogNpcHandler.chooseDialogOption(dialogOptions);
                }
            }

            if (AutomationTasks.getVarp(stage) == 2) {
                if (NPCs.getNearest(strings[13]) == null) {
                    SybeViaShamans.status = strings[14];
                    TileObject gatePass = TileObjects.getNearest(strings[15]);
                    if (gatePass != null
                            && Players.getLocal().getWorldLocation().distanceTo(gatePass) <= 4
                            && Dialog.isOpen()) {
                        DialogNpcHandler.chooseDialogOption(dialogOptions);
                    }
                    if (!Dialog.isOpen() || Players.getLocal()
                            .distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(strings[16]) == null) {
                        TileObject gate = TileObjects.getNearest(strings[17]);
                        if (gate != null && !Dialog.isOpen()) {
                            if (gate.hasAction(strings[18])) {
                                gate.interact(strings[19]);
                                Time.sleepTicks(2);
                            }
                            if (gate.hasAction(strings[20])) {
                                gate.interact(strings[21]);
                                Time.sleepTicks(2);
                            }
                        }
                        DialogNpcHandler.chooseDialogOption(dialogOptions);
                    }
                }
                if (NPCs.getNearest(strings[22]) != null) {
                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331).interact(strings[23]);
                    }
                    if (Players.getLocal().getInteracting() == null && NPCs.getNearest(strings[24]) != null) {
                        NPCs.getNearest(strings[24]).interact(strings[25]);
                        Time.sleepTicks(2);
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == 3) {
                if (!dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) > 2) {
                        if (TileObjects.getNearest(strings[26]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(strings[27]);
                            Time.sleepTicks(5);
                        }
                        SybeViaShamans.status = strings[28];
                        Movement.walkTo(npcTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(npcTile) <= 2) {
                        SybeViaShamans.status = strings[29];
                        if (!Dialog.isOpen() && TileObjects.getNearest(strings[30]) != null) {
                            TileObjects.getNearest(strings[30]).interact(strings[31]);
                        }
                        DialogNpcHandler.chooseDialogOption(dialogOptions);
                        if (Dialog.isOpen() && Dialog.getText().contains(strings[32])) {
                            dialogSeen = true;
                        }
                    }
                }
                if (dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startTile) > 3) {
                        SybeViaShamans.status = strings[33];
                        Movement.walkTo(startTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= 3) {
                        SybeViaShamans.status = strings[34];
                        DialogNpcHandler.talkToNpc(strings[35], dialogOptions);
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == 4) {
                reportCount = 0;

                if (!hasTeleportItems()) {
                    handleBank();
                }
                if (hasTeleportItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 3) {
                        SybeViaShamans.status = strings[36];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(altarTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 3) {
                        SybeViaShamans.status = strings[37];
                        if (!Dialog.isOpen() && TileObjects.getNearest(strings[38]) != null) {
                            TileObjects.getNearest(strings[38]).interact(strings[39]);
                        }
                        DialogNpcHandler.chooseDialogOption(dialogOptions);
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == 5) {
                if (!Inventory.contains(strings[40]) && !Inventory.contains(strings[41])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(wellTile) > 7 || Players.getLocal()
                            .getWorldLocation().getPlane() != 0) {
                        SybeViaShamans.status = strings[42];
                        Movement.walkTo(wellTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(wellTile) <= 7 && (Players.getLocal()
                            .getWorldLocation().getPlane() == 0)) {
                        if (Players.getLocal().getInteracting() == null && NPCs.getNearest(3486) != null) {
                            NPCs.getNearest(3486).interact(strings[43]);
                            Time.sleepTicks(2);
                        }
                        TileItem item = TileItems.getNearest(strings[44]);
                        if (Inventory.isFull() && Inventory.contains(379)) {
                            Inventory.getFirst(379).interact(strings[45]);
                            Time.sleepTicks(1);
                        }
                        if (item != null) {
                            item.interact(strings[46]);
                            Time.sleepTicks(2);
                        }
                    }
                }
                if (Inventory.contains(strings[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fishingTile) > 10) {
                        SybeViaShamans.status = strings[48];
                        Movement.walkTo(fishingTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fishingTile) <= 10) {
                        SybeViaShamans.status = strings[49];
                        useItemsOnObjects();
                    }
                }
                if (Inventory.contains(strings[50]) && !Inventory.contains(strings[51]) && TileObjects.getNearest(3485) != null) {
                    SybeViaShamans.status = strings[52];
                    Inventory.getFirst(strings[53]).useOn(TileObjects.getNearest(3485));
                    Time.sleepTicks(4);

                }
                if (Inventory.contains(strings[54]) && Inventory.contains(strings[55])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 3) {
                        SybeViaShamans.status = strings[56];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(altarTile);
                        Time.sleepTicks(1);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 3 && TileObjects.getNearest(strings[59]) != null) {
                        SybeViaShamans.status = strings[57];
                        Inventory.getFirst(strings[58]).useOn(TileObjects.getNearest(strings[59]));
                        Time.sleepTicks(3);

                    }
                }
            }

            if (AutomationTasks.getVarp(stage) == 6) {
                NPC npc = NPCs.getNearest(strings[60]);
                if (!Inventory.contains(strings[61]) && npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        SybeViaShamans.status = strings[62];
                        DialogNpcHandler.talkToNpc(strings[63], dialogOptions);
                    }
                    if (!Reachable.isInteractable(npc) && TileObjects.getNearest(strings[65]) != null) {
                        SybeViaShamans.status = strings[64];
                        TileObjects.getNearest(strings[65]).interact(strings[66]);
                        Time.sleepTicks(2);

                    }
                }
                if (Inventory.contains(strings[67])) {
                    TileObject target = TileObjects.getNearest(strings[68]);
                    if (target != null) {
                        if (Reachable.isInteractable(target) && Inventory.getFirst(strings[70]) != null) {
                            SybeViaShamans.status = strings[69];
                            Inventory.getFirst(strings[70]).useOn(target);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(target) && TileObjects.getNearest(strings[72]) != null) {
                            SybeViaShamans.status = strings[71];
                            TileObjects.getNearest(strings[72]).interact(strings[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == 7) {
                NPC npc = NPCs.getNearest(strings[74]);
                if (npc != null) {
                    if (Reachable.isInteractable(npc)) {
                        SybeViaShamans.status = strings[75];
                        DialogNpcHandler.talkToNpc(strings[76], dialogOptions);
                    }
                    if (!Reachable.isInteractable(npc) && TileObjects.getNearest(strings[78]) != null) {
                        SybeViaShamans.status = strings[77];
                        TileObjects.getNearest(strings[78]).interact(strings[79]);
                        Time.sleepTicks(2);
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == 8) {

                if (Players.getLocal().getWorldLocation().distanceTo(mineTile) > 5) {
                    SybeViaShamans.status = strings[80];
                    WorldArea wildyTeleArea = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea alchemyArea = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        }
                        if (alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation()
                                    .distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                TileObject gate = TileObjects.getNearest(strings[81]);
                                if (gate != null) {
                                    if (gate.hasAction(strings[82])) {
                                        gate.interact(strings[83]);
                                        Time.sleepTicks(3);
                                    }
                                    if (gate.hasAction(strings[84])) {
                                        gate.interact(strings[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(mineTile);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(mineTile) <= 5) {
                    SybeViaShamans.status = strings[86];
                    DialogNpcHandler.talkToNpc(strings[87], dialogOptions);
                }
            }


            if (AutomationTasks.getVarp(stage) >= 10 && AutomationTasks
                    .getVarp(stage) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(mineTile) <= 5) {
                    if (Inventory.contains(strings[88])) {
                        SybeViaShamans.status = strings[89];
                        if (reportCount < 1) {
                            ScriptState.counter += 1;
                            ScriptState.report(SybeViaShamans.discordId);
                            reportCount += 1;
                            ScriptState.counter = 0;
                            wasUsing = false;
                        }
                        DialogNpcHandler.talkToNpc(strings[90], dialogOptions);
                    }
                }
                if (!Inventory.contains(strings[91]) && AutomationTasks
                        .getVarp(stage) < 60) {
                    SybeViaShamans.status = strings[92];
                    bankItemsOnly();
                }
                if (Inventory.contains(strings[93]) && Players.getLocal().getWorldLocation()
                        .distanceTo(mineTile) > 5) {
                    if (Players.getLocal().getWorldLocation().distanceTo(mineTile) > 5) {
                        SybeViaShamans.status = strings[94];
                        WorldArea wildyTeleArea = new WorldArea(3399, 9879, 48, 32, 0);
                        if (!wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldArea alchemyArea = new WorldArea(3388, 3462, 37, 52, 0);
                            if (!alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            }
                            if (alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                                if (Players.getLocal().getWorldLocation()
                                        .distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                    Time.sleepTicks(1);
                                }
                                if (Players.getLocal().getWorldLocation()
                                        .distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                                    TileObject gate = TileObjects.getNearest(strings[95]);
                                    if (gate != null) {
                                        if (gate.hasAction(strings[96])) {
                                            gate.interact(strings[97]);
                                            Time.sleepTicks(3);

                                        }
                                        if (gate.hasAction(strings[98])) {
                                            gate.interact(strings[99]);
                                            Time.sleepTicks(3);
                                        }
                                    }
                                }
                            }
                        }
                        if (wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(mineTile);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) >= 60 && AutomationTasks
                    .getVarp(targetStage) < 5) {
                SybeViaShamans.status = strings[100];
                if (Players.getLocal().getWorldLocation().distanceTo(mineTile) > 5) {
                    walkToMineArea();
                }
                if (Players.getLocal().getWorldLocation().distanceTo(mineTile) <= 5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint()
                                        .getX(),
                                Widgets.get(153, 16).getClickPoint()
                                        .getY(), true);
                        Time.sleepTicks(3);
                    }
                    DialogNpcHandler.talkToNpc(strings[101], dialogOptions);
                    DialogNpcHandler.chooseDialogOption(dialogOptions);
                }
            }
            DialogNpcHandler.chooseDialogOption(dialogOptions);
        }
    }

    public static boolean hasSupplies() {
        return ((Inventory.getCount(strings[116]) > 0)
                && (Inventory.getCount(379) > 0
                && Inventory.getCount(12625) > 0)
                && Inventory.contains(8007));
    }

    private static boolean hasTeleportItems() {
        return ((Inventory.getCount(strings[117]) > 0)
                && (Inventory.getCount(379) > 0
                && Inventory.contains(8007)
                && Inventory.contains(7936)));
    }


    private static void useItemsOnObjects() {
        objectIds.clear();
        objectIds.add(3496);
        objectIds.add(3498);
        objectIds.add(3495);
        objectIds.add(3497);
        objectIds.add(3494);
        objectIds.add(3499);
        objectIds.add(3493);
        while (!objectIds.isEmpty()) {
            if (Inventory.contains(strings[102])) {
                break;
            }
            TileObject rock = TileObjects.getNearest(objectIds.get(0).intValue());
            if (rock != null) {
                if (Inventory.contains(strings[103])) {
                    Inventory.getFirst(strings[104])
                            .useOn(rock);
                    Time.sleepTicks(5);

                }
            }
            if (rock == null || !Inventory.contains(strings[105])) {
                objectIds.remove(0);
                Time.sleepTicks(2);
            }
        }
    }

    private static void walkToMineArea() {
        if (Players.getLocal().getWorldLocation().distanceTo(mineTile) > 5) {
            SybeViaShamans.status = strings[106];
            WorldArea wildyTeleArea = new WorldArea(3399, 9879, 48, 32, 0);
            if (!wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                WorldArea alchemyArea = new WorldArea(3388, 3462, 37, 52, 0);
                if (!alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }
                if (alchemyArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation()
                            .distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation()
                            .distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject gate = TileObjects.getNearest(strings[107]);
                        if (gate != null) {
                            if (gate.hasAction(strings[108])) {
                                gate.interact(strings[109]);
                                Time.sleepTicks(3);
                            }
                            if (gate.hasAction(strings[110])) {
                                gate.interact(strings[111]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }
            if (wildyTeleArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(mineTile);
                Time.sleepTicks(1);
            }
        }
    }

    private static void handleBank() {
        BankLocation bankLocation = BankLocation.getNearest();
        if (bankLocation != null
                && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.status = strings[114];
            BankWalker.walkToBankLocation(bankLocation);
        }
        if (bankLocation != null
                && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankWalker.openBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (Bank.isOpen()) {
                SybeViaShamans.status = strings[115];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                BankWalker.withdrawItem(8007, 10);
                BankWalker.withdrawItem(1925, 1);
                BankWalker.withdrawItem(12625, 1);
                BankWalker.withdrawItem(379, 5);
                BankWalker.withdrawItem(7936, 30);
            }
        }

    }

    private static void bankItemsOnly() {
        BankLocation bankLocation = BankLocation.getNearest();
        if (bankLocation != null
                && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.status = strings[112];
            BankWalker.walkToBankLocation(bankLocation);
        }
        if (bankLocation != null
                && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankWalker.openBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (Bank.isOpen()) {
                SybeViaShamans.status = strings[113];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                BankWalker.withdrawItem(8007, 10);
                BankWalker.withdrawItem(12625, 1);
                BankWalker.withdrawItem(7936, 30);
            }
        }

    }

    // Queues every required supply that the bank is missing.
    private static void addMissingItems() {
        if (!Bank.contains(1331)) {
            bankItems.add(new IntTriple(1331, 1, 9000));
        }
        if (!Bank.contains(1925)) {
            bankItems.add(new IntTriple(1925, 1, 9000));
        }
        if (!Bank.contains(12625)) {
            bankItems.add(new IntTriple(12625, 5, DialogConstants.staminaPrice));
        }
        if (!Bank.contains(379)) {
            bankItems.add(new IntTriple(379, 30, 300));
        }
        if (!Bank.contains(7936) || Bank.getFirst(7936).getQuantity() < 50) {
            bankItems.add(new IntTriple(7936, 50, 90));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[119]))) {
            bankItems.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankItems.add(new IntTriple(8007, 40, 900));
        }
    }

    @Override
    public String getTaskName() {
        return strings[118];
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isComplete() {
        return AutomationTasks.getVarp(stage) >= 60 && AutomationTasks.getVarp(targetStage) >= 5;
    }

    private static void initStrings() {
        strings = new String[140];
        strings[0] = decryptDes("", "");
        strings[1] = decryptBlock("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptBlock("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptBlock("", "");
        strings[6] = decryptBlock("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptXor("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptBlock("", "");
        strings[12] = decryptBlock("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptBlock("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptBlock("", "");
        strings[17] = decryptBlock("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptBlock("", "");
        strings[20] = decryptXor("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptBlock("", "");
        strings[24] = decryptXor("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptBlock("", "");
        strings[28] = decryptXor("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decryptXor("", "");
        strings[31] = decryptXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptBlock("", "");
        strings[35] = decryptXor("", "");
        strings[36] = decryptBlock("", "");
        strings[37] = decryptBlock("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptBlock("", "");
        strings[43] = decryptXor("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptBlock("", "");
        strings[46] = decryptBlock("", "");
        strings[47] = decryptBlock("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptDes("", "");
        strings[50] = decryptXor("", "");
        strings[51] = decryptXor("", "");
        strings[52] = decryptBlock("", "");
        strings[53] = decryptBlock("", "");
        strings[54] = decryptXor("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptXor("", "");
        strings[57] = decryptBlock("", "");
        strings[58] = decryptBlock("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decryptBlock("", "");
        strings[61] = decryptBlock("", "");
        strings[62] = decryptBlock("", "");
        strings[63] = decryptDes("", "");
        strings[64] = decryptBlock("", "");
        strings[65] = decryptDes("", "");
        strings[66] = decryptXor("", "");
        strings[67] = decryptXor("", "");
        strings[68] = decryptXor("", "");
        strings[69] = decryptXor("", "");
        strings[70] = decryptXor("", "");
        strings[71] = decryptDes("", "");
        strings[72] = decryptDes("", "");
        strings[73] = decryptBlock("", "");
        strings[74] = decryptXor("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptBlock("", "");
        strings[78] = decryptDes("", "");
        strings[79] = decryptXor("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptBlock("", "");
        strings[82] = decryptXor("", "");
        strings[83] = decryptDes("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptBlock("", "");
        strings[87] = decryptBlock("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decryptBlock("", "");
        strings[90] = decryptBlock("", "");
        strings[91] = decryptXor("", "");
        strings[92] = decryptXor("", "");
        strings[93] = decryptDes("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptBlock("", "");
        strings[96] = decryptBlock("", "");
        strings[97] = decryptBlock("", "");
        strings[98] = decryptDes("", "");
        strings[99] = decryptBlock("", "");
        strings[100] = decryptBlock("", "");
        strings[101] = decryptXor("", "");
        strings[102] = decryptXor("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decryptXor("", "");
        strings[105] = decryptXor("", "");
        strings[106] = decryptBlock("", "");
        strings[107] = decryptDes("", "");
        strings[108] = decryptBlock("", "");
        strings[109] = decryptXor("", "");
        strings[110] = decryptDes("", "");
        strings[111] = decryptBlock("", "");
        strings[112] = decryptXor("", "");
        strings[113] = decryptDes("", "");
        strings[114] = decryptDes("", "");
        strings[115] = decryptXor("", "");
        strings[116] = decryptDes("", "");
        strings[117] = decryptDes("", "");
        strings[118] = decryptXor("", "");
        strings[119] = decryptBlock("", "");
        strings[120] = decryptXor("", "");
        strings[121] = decryptBlock("", "");
        strings[122] = decryptBlock("", "");
        strings[123] = decryptDes("", "");
        strings[124] = decryptBlock("", "");
        strings[125] = decryptDes("", "");
        strings[126] = decryptBlock("", "");
        strings[127] = decryptXor("", "");
        strings[128] = decryptXor("", "");
        strings[129] = decryptXor("", "");
        strings[130] = decryptBlock("", "");
        strings[131] = decryptXor("", "");
        strings[132] = decryptDes("", "");
        strings[133] = decryptXor("", "");
        strings[134] = decryptBlock("", "");
        strings[135] = decryptXor("", "");
        strings[136] = decryptBlock("", "");
        strings[137] = decryptXor("", "");
        strings[138] = decryptDes("", "");
        strings[139] = decryptBlock("", "");
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptBlock(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
