package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class ShamanBankTask implements Task {

    public static List<IntTriple> bankRequests = new ArrayList<>();
    public static boolean restocking;

    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();

        int[] slots = new int[intConstants[19]];
        slots[intConstants[0]] = intConstants[17];
        slots[intConstants[1]] = intConstants[18];
        slots[intConstants[4]] = intConstants[44];
        slots[intConstants[5]] = intConstants[45];
        slots[intConstants[7]] = intConstants[42];
        slots[intConstants[11]] = intConstants[47];
        slots[intConstants[15]] = intConstants[49];
        slots[intConstants[16]] = intConstants[51];
        withdrawItemIds = slots;
    }

    public static int[] withdrawItemIds;
    public static WorldArea westArea = new WorldArea(intConstants[61], intConstants[62], intConstants[24], intConstants[24], intConstants[0]);
    public static WorldArea fightArea = new WorldArea(intConstants[63], intConstants[64], intConstants[34], intConstants[28], intConstants[0]);
    public static WorldArea eastArea = new WorldArea(intConstants[65], intConstants[66], intConstants[67], intConstants[2], intConstants[0]);
    public static WorldPoint spawnPoint = new WorldPoint(intConstants[68], intConstants[69], intConstants[0]);
    public static WorldPoint fightWalkPoint = new WorldPoint(intConstants[70], intConstants[62], intConstants[0]);


    public static WorldPoint startPoint = new WorldPoint(intConstants[71], intConstants[72], intConstants[0]);

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isFalse(int flag) {
        return flag == 0;
    }

    private static boolean isTrue(int flag) {
        return flag != 0;
    }

    private static int compareDoubles(double lhs, double rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    @Override
    public int loop() {
        try {
            runBankingLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[0];
        }
        return intConstants[0];
    }

    public static void switchAttackStyle() {
        if (isLess(Skills.getLevel(Skill.STRENGTH), intConstants[23]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[23]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[23]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FIRST)) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[23]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[23]) && isLess(Skills.getLevel(Skill.DEFENCE), intConstants[23]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH)) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
        if (isLess(Skills.getLevel(Skill.STRENGTH), intConstants[20]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[23]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[23]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[20]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[20]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[23]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FIRST)) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[20]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[20]) && isLess(Skills.getLevel(Skill.DEFENCE), intConstants[20]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH)) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (isLess(Skills.getLevel(Skill.STRENGTH), intConstants[2]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[20]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[20]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[2]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[2]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[20]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FIRST)) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[2]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2]) && isLess(Skills.getLevel(Skill.DEFENCE), intConstants[2]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH)) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
        if (isLess(Skills.getLevel(Skill.STRENGTH), intConstants[21]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[21]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[21]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FIRST)) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (isLess(Skills.getLevel(Skill.STRENGTH), intConstants[3]) && isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.SECOND)) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[3]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[3]) && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) && isDifferent(Combat.getAttackStyle(), Combat.AttackStyle.FIRST)) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
    }

    private static String decryptAes(String data, String key) {
        try {
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[4], spec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void buildBankRequests() {
        if (isFalse(Bank.contains(intConstants[10]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[10], intConstants[21], intConstants[53]));
        }

        if (isFalse(Bank.contains(intConstants[54]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[54], intConstants[11], intConstants[53]));
        }

        if (isFalse(Bank.contains(intConstants[51]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[51], intConstants[1], intConstants[55]));
        }

        if (isFalse(Bank.contains(intConstants[49]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[49], intConstants[1], intConstants[56]));
        }

        if (isFalse(Bank.contains(intConstants[12]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[12], intConstants[13], intConstants[57]));
        }

        if (isFalse(Bank.contains(intConstants[42]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[42], intConstants[1], intConstants[58]));
        }
        if (isFalse(Bank.contains(intConstants[45]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[45], intConstants[1], intConstants[58]));
        }
        if (isFalse(Bank.contains(intConstants[47]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[47], intConstants[1], intConstants[58]));
        }
        if (isFalse(Bank.contains(intConstants[44]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[44], intConstants[1], intConstants[58]));
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21])) {
            if (isFalse(Bank.contains(intConstants[18]) ? 1 : 0)) {
                bankRequests.add(new IntTriple(intConstants[18], intConstants[1], intConstants[56]));
            }
        }
        if (isFalse(Bank.contains(intConstants[17]) ? 1 : 0)) {
            bankRequests.add(new IntTriple(intConstants[17], intConstants[1], intConstants[58]));
        }
    }

    public static void runBankingLoop() {
        if (isTrue(restocking ? 1 : 0)) {
            SybeViaShamans.status = stringConstants[intConstants[0]];
            GrandExchangeTrader.runTrades(bankRequests);
            if (isLess(bankRequests.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }

        if (isFalse(restocking ? 1 : 0)) {
            if (isFalse(isGearReady() ? 1 : 0) && (!isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2]) || !isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[3]) || isLess(Skills.getLevel(Skill.STRENGTH), intConstants[3]))) {
                BankLocation bank = BankLocation.getNearest();
                if (isNotNull(bank) && isFalse(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[intConstants[4]];
                    BankWalker.walkToBankLocation(bank);
                }
                if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[intConstants[5]];
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[6]);
                    }
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (isFalse(ownsAllGear() ? 1 : 0)) {
                            buildBankRequests();
                            System.out.println(stringConstants[intConstants[7]]);
                            restocking = intConstants[1] != 0;
                            return;
                        }
                        BankWalker.withdrawEach(withdrawItemIds, intConstants[1]);
                        BankWalker.withdrawItem(intConstants[8], intConstants[9]);
                        BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, intConstants[1]);
                        BankWalker.withdrawItem(intConstants[10], intConstants[11]);
                        BankWalker.withdrawItem(intConstants[12], intConstants[13]);

                    }
                }
            }
            if (isTrue(isGearReady() ? 1 : 0)) {
                useInventoryItems();
                if (isAtLeast(Movement.getRunEnergy(), intConstants[14]) && isFalse(Movement.isRunEnabled() ? 1 : 0)) {
                    Movement.toggleRun();
                }
                if (isTrue(Equipment.contains(stringConstants[intConstants[11]]) ? 1 : 0)
                        || isTrue(Equipment.contains(stringConstants[intConstants[15]]) ? 1 : 0)
                        || isTrue(Equipment.contains(stringConstants[intConstants[16]]) ? 1 : 0)
                        || isTrue(Equipment.contains(intConstants[17]) ? 1 : 0)
                        || isTrue(Equipment.contains(intConstants[18]) ? 1 : 0)) {
                    switchAttackStyle();
                }

                if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 45.0))) {
                    if (isTrue(Inventory.contains(intConstants[12]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[12]).interact(stringConstants[intConstants[19]]);
                        Time.sleepTicks(intConstants[1]);
                    }
                }

                if (isLess(Skills.getLevel(Skill.ATTACK), intConstants[20])
                        && isLess(Skills.getLevel(Skill.STRENGTH), intConstants[20])) {
                    fightNpc();
                }
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[20])
                        && !isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21]) || isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[20])
                            && isLess(Skills.getLevel(Skill.STRENGTH), intConstants[21])) {
                    CombatTrainer.returnToSafeSpotAlt();
                }
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21])
                        && isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[21])) {
                    ShrineFighter.runShrineTask();
                }
            }
        }
    }

    public static void fightNpc() {
        if (isFalse(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.status = stringConstants[intConstants[22]];
            Movement.walkTo(fightWalkPoint);
            Time.sleepTicks(intConstants[1]);
        }

        if (isTrue(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.status = stringConstants[intConstants[23]];
            if (isNull(Players.getLocal().getInteracting())) {
                NPC nearest = NPCs.getNearest(e -> isTrue(e.getName().contains(stringConstants[intConstants[60]]) ? 1 : 0)
                        && isNull(e.getInteracting()) && isFalse(e.isDead() ? 1 : 0));

                List<NPC> attackers = NPCs.getAll(stringConstants[intConstants[24]], stringConstants[intConstants[25]]).stream()
                        .filter(n -> isSame(n.getInteracting(), Players.getLocal())).collect(Collectors.toList());

                if (isFalse(attackers.isEmpty() ? 1 : 0)) {
                    attackers.get(intConstants[0]).interact(stringConstants[intConstants[26]]);
                    Time.sleepTicks(intConstants[4]);
                }
                if (isNotNull(nearest) && isFalse(Players.getLocal().isMoving() ? 1 : 0) && isTrue(attackers.isEmpty() ? 1 : 0)) {
                    nearest.interact(stringConstants[intConstants[27]]);
                    Time.sleepTicks(intConstants[4]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(intConstants[7]);
            }
        }
    }

    public static void useInventoryItems() {
        if (isEqual(Static.getClient().getVar(intConstants[24]), intConstants[1])) {
            SybeViaShamans.status = stringConstants[intConstants[14]];
            Static.getClient().invokeMenuAction(
                    stringConstants[intConstants[28]], // option
                    stringConstants[intConstants[29]], // target
                    intConstants[1], // identifier
                    MenuAction.CC_OP.getId(),
                    intConstants[30],
                    intConstants[31]
            );
        }

        if (isLess(Skills.getLevel(Skill.ATTACK), intConstants[11])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[32]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[33]]).interact(stringConstants[intConstants[20]]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[11]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[20])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[34]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[35]]).interact(stringConstants[intConstants[36]]);
            }
        }


        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[20]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[2])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[37]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[38]]).interact(stringConstants[intConstants[39]]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[2]) && isLess(Skills.getLevel(Skill.ATTACK), intConstants[21])) {
            if (isTrue(Inventory.contains(intConstants[17]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[17]).interact(stringConstants[intConstants[40]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21])) {
            if (isTrue(Inventory.contains(intConstants[18]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[18]).interact(stringConstants[intConstants[41]]);
            }
        }

        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2])) {
            if (isTrue(Inventory.contains(intConstants[42]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[42]).interact(stringConstants[intConstants[43]]);
            }
            if (isTrue(Inventory.contains(intConstants[44]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[44]).interact(stringConstants[intConstants[2]]);
            }
            if (isTrue(Inventory.contains(intConstants[45]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[45]).interact(stringConstants[intConstants[46]]);
            }
            if (isTrue(Inventory.contains(intConstants[47]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[47]).interact(stringConstants[intConstants[48]]);
            }
        }
        if (isTrue(Inventory.contains(intConstants[49]) ? 1 : 0)) {
            Inventory.getFirst(intConstants[49]).interact(stringConstants[intConstants[50]]);
        }
        if (isTrue(Inventory.contains(intConstants[51]) ? 1 : 0)) {
            Inventory.getFirst(intConstants[51]).interact(stringConstants[intConstants[52]]);
        }
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = intConstants[0];
        for (char c : input.toCharArray()) {
            result.append((char) (c ^ keyChars[index++ % keyChars.length]));
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[19]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean ownsAllGear() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21])) {

            if (

                    isFalse(Equipment.contains(intConstants[18]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[18]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[18]) ? 1 : 0)


            ) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[44]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[44]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[44]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[45]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[45]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[45]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[42]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[42]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[42]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[47]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[47]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[47]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[49]) ? 1 : 0) &&
                    isFalse(Equipment.contains(intConstants[49]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[49]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[51]) ? 1 : 0) &&
                    isFalse(Equipment.contains(intConstants[51]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[51]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[12]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[12]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            return intConstants[1] != 0;
        } else {
            if (isFalse(Equipment.contains(intConstants[17]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[17]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[17]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[44]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[44]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[44]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[45]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[45]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[45]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[42]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[42]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[42]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Equipment.contains(intConstants[47]) ? 1 : 0) &&
                    isFalse(Inventory.contains(intConstants[47]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[47]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[49]) ? 1 : 0) &&
                    isFalse(Equipment.contains(intConstants[49]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[49]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[51]) ? 1 : 0) &&
                    isFalse(Equipment.contains(intConstants[51]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[51]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            if (isFalse(Inventory.contains(intConstants[12]) ? 1 : 0) &&
                    !isTrue(Bank.contains(intConstants[12]) ? 1 : 0)) {
                return intConstants[0] != 0;
            }

            return intConstants[1] != 0;
        }
    }

    public static boolean isGearReady() {
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[21])) {
            if (    (isTrue(Equipment.contains(intConstants[18]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[18]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[44]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[44]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[45]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[45]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[42]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[42]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[47]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[47]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[49]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[49]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[51]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[51]) ? 1 : 0))
                    && (isTrue(Inventory.contains(intConstants[12]) ? 1 : 0))
            ) {
                return intConstants[1] != 0;
            }
        } else {
            if (    (isTrue(Equipment.contains(intConstants[17]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[17]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[44]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[44]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[45]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[45]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[42]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[42]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[47]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[47]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[49]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[49]) ? 1 : 0))
                    && (isTrue(Equipment.contains(intConstants[51]) ? 1 : 0) || isTrue(Inventory.contains(intConstants[51]) ? 1 : 0))
                    && (isTrue(Inventory.contains(intConstants[12]) ? 1 : 0))
            ) {
                return intConstants[1] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[59]];
    }

    @Override
    public boolean isPaused() {
        return intConstants[0] != 0;
    }

    @Override
    public boolean isComplete() {
        return (isAtLeast(Skills.getLevel(Skill.ATTACK), intConstants[3])
                && isAtLeast(Skills.getLevel(Skill.STRENGTH), intConstants[3])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[2])) ? intConstants[1] != 0 : intConstants[0] != 0;
    }

    // Fills the shared constant table; values are computed from bit expressions.
    private static void initIntConstants() {
        intConstants = new int[74];
        intConstants[0] = (0xca ^ 0x83) & ~(0x40 ^ 9);
        intConstants[1] = " ".length();
        intConstants[2] = 0x40 ^ 0x5c ^ "  ".length();
        intConstants[3] = 0x67 ^ 0x55;
        intConstants[4] = "  ".length();
        intConstants[5] = "   ".length();
        intConstants[6] = ~0x6033 & 0x73bb;
        intConstants[7] = 0 ^ 4;
        intConstants[8] = ~0x400c & 0x43ef;
        intConstants[9] = ~0x4001 & 0x43e9;
        intConstants[10] = -(~0x5684 & 0x7695) & (~0x4080 & 0x7fd7);
        intConstants[11] = 26 + 4 - -46 + 69 ^ 24 + 144 - 80 + 60;
        intConstants[12] = -(~0xc32 & 0x1e37) & (~0x800 & 0x1b7f);
        intConstants[13] = 0x43 ^ 0x25 ^ "  ".length();
        intConstants[14] = 0x7a ^ 0x55 ^ (0x77 ^ 0x57);
        intConstants[15] = 0x6a ^ 0x6c;
        intConstants[16] = 0x58 ^ 0x5f;
        intConstants[17] = ~0x7040 & 0x7573;
        intConstants[18] = -(~0x2f12 & 0x6fd3) & (~0x1a08 & 0x5ffd);
        intConstants[19] = 111 + 100 - 165 + 91 ^ 92 + 46 - 109 + 100;
        intConstants[20] = 0x27 ^ 0x33;
        intConstants[21] = 0x8d ^ 0xa5;
        intConstants[22] = 0xc8 ^ 0xc1;
        intConstants[23] = 0x9d ^ 0x97;
        intConstants[24] = 8 ^ 0x74 ^ (0x2b ^ 0x5c);
        intConstants[25] = 0x68 ^ 0x2b ^ (0x4e ^ 1);
        intConstants[26] = 0xb1 ^ 0xb7 ^ (0x8d ^ 0x86);
        intConstants[27] = 60 + 126 - 185 + 136 ^ 41 + 129 - 72 + 37;
        intConstants[28] = 0xe4 ^ 0xae ^ (0x79 ^ 0x23);
        intConstants[29] = 0x1a ^ 0x36 ^ (0x84 ^ 0xb9);
        intConstants[30] = -" ".length();
        intConstants[31] = -(~0x4b1a & 0x7f9b) & (~0x4221 & 0x25176bf);
        intConstants[32] = 0x85 ^ 0x97;
        intConstants[33] = 0x11 ^ 2;
        intConstants[34] = 0x27 ^ 0x3d ^ (0x6f ^ 0x60);
        intConstants[35] = 0x19 ^ 0xf;
        intConstants[36] = 0x38 ^ 0x1c ^ (0x6e ^ 0x5d);
        intConstants[37] = 0xed ^ 0x96 ^ (0x49 ^ 0x2a);
        intConstants[38] = 0xa1 ^ 0xb8;
        intConstants[39] = 0xdb ^ 0x88 ^ (0xe9 ^ 0xa0);
        intConstants[40] = 0xb6 ^ 0xad;
        intConstants[41] = 0xbb ^ 0xa7;
        intConstants[42] = ~0x5354 & 0x57dd;
        intConstants[43] = 0x1c ^ 0xb ^ (0xcd ^ 0xc7);
        intConstants[44] = ~0x218c & 0x25ef;
        intConstants[45] = ~0x13ca & 0x17fb;
        intConstants[46] = 0xff ^ 0x8d ^ (0x1c ^ 0x71);
        intConstants[47] = -(~0x5fc & 0x6dfd) & (~0x210 & 0x6ebf);
        intConstants[48] = 0x80 ^ 0xa0;
        intConstants[49] = ~0x4901 & 0x4fa9;
        intConstants[50] = 0x15 ^ 0x33 ^ (0x35 ^ 0x32);
        intConstants[51] = ~0x1088 & 0x3bfe;
        intConstants[52] = 0x12 ^ 0xf ^ (0xf8 ^ 0xc7);
        intConstants[53] = ~0x741a & 0x779e;
        intConstants[54] = -(~0x602 & 0x26b6) & (~0x4004 & 0x7fff);
        intConstants[55] = -(~0x98 & 0x359f) & (~0x4000 & 0xfdbe);
        intConstants[56] = -(~0x9c1 & 0xfd7) & (~0x842 & 0x6fff);
        intConstants[57] = ~0x5809 & 0x59fd;
        intConstants[58] = ~0x120 & 0x3bb8;
        intConstants[59] = 113 + 145 - 222 + 124 ^ 68 + 11 - -48 + 4;
        intConstants[60] = 92 + 93 - 154 + 104 ^ 134 + 28 - 46 + 47;
        intConstants[61] = ~0x5164 & 0x5dfd;
        intConstants[62] = -(~0x5071 & 0x5373) & (~0x24 & 0xfff);
        intConstants[63] = ~0x7341 & 0x7fed;
        intConstants[64] = -(~0x444b & 0x577b) & (~0x2000 & 0x3fff);
        intConstants[65] = -(~0x4b0 & 0x57bf) & (~0x2080 & 0x7fff);
        intConstants[66] = ~0x22a0 & 0x2eff;
        intConstants[67] = 0x10 ^ 0x20;
        intConstants[68] = ~0x6372 & 0x6fff;
        intConstants[69] = -(~0x448 & 0x57db) & (~0 & 0x5fff);
        intConstants[70] = ~0x2201 & 0x2eb7;
        intConstants[71] = ~0x1260 & 0x1eff;
        intConstants[72] = ~0x5112 & 0x5df2;
        intConstants[73] = 0x18 ^ 0x51 ^ (0x58 ^ 0x34);
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[73]];
        stringConstants[intConstants[0]] = decodeXor("",
                "");
        stringConstants[intConstants[1]] = decodeXor("",
                "");
        stringConstants[intConstants[4]] = decryptAes("", "");
        stringConstants[intConstants[5]] = decryptAes("", "");
        stringConstants[intConstants[7]] = decodeXor("",
                "");
        stringConstants[intConstants[11]] = decryptDes("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptAes("", "");
        stringConstants[intConstants[19]] = decryptDes("", "");
        stringConstants[intConstants[22]] = decryptDes("", "");
        stringConstants[intConstants[23]] = decryptAes("", "");
        stringConstants[intConstants[24]] = decryptDes("", "");
        stringConstants[intConstants[25]] = decodeXor("", "");
        stringConstants[intConstants[26]] = decodeXor("", "");
        stringConstants[intConstants[27]] = decryptAes("", "");
        stringConstants[intConstants[14]] = decryptAes("", "");
        stringConstants[intConstants[28]] = decryptDes("", "");
        stringConstants[intConstants[29]] = decodeXor("", "");
        stringConstants[intConstants[32]] = decodeXor("", "");
        stringConstants[intConstants[33]] = decryptAes("", "");
        stringConstants[intConstants[20]] = decodeXor("", "");
        stringConstants[intConstants[34]] = decryptDes("", "");
        stringConstants[intConstants[35]] = decodeXor("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = decryptAes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptAes("", "");
        stringConstants[intConstants[40]] = decryptAes("", "");
        stringConstants[intConstants[41]] = decryptAes("", "");
        stringConstants[intConstants[43]] = decodeXor("", "");
        stringConstants[intConstants[2]] = decodeXor("", "");
        stringConstants[intConstants[46]] = decodeXor("", "");
        stringConstants[intConstants[48]] = decryptDes("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decodeXor("", "");
        stringConstants[intConstants[59]] = decryptDes("", "");
        stringConstants[intConstants[60]] = decodeXor("", "");
    }
}
