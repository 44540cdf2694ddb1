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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class RangedBankScript implements Task {
    private static int[] intConstants;
    public static boolean restocking;
    public static List<IntTriple> wantedItems;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
        wantedItems = new ArrayList<IntTriple>();
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[93]];
    }

    @Override
    public boolean isPaused() {
        return intConstants[0] != 0;
    }

    @Override
    public int loop() {
        try {
            runRoutine();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[87];
        }
        return intConstants[87];
    }

    public static void runRoutine() {
        if (isTrue(restocking ? 1 : 0)) {
            SybeViaShamans.status = stringConstants[intConstants[0]];
            GrandExchangeTrader.runTrades(wantedItems);
            if (isLessThan(wantedItems.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                restocking = intConstants[0] != 0;
            }
        }
        if (isZero(restocking ? 1 : 0)) {
            if (isZero(hasInventorySupplies() ? 1 : 0)) {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[intConstants[2]];
                    BankWalker.walkToBankLocation(nearest);
                }
                if (isNotNull(nearest)
                        && isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[intConstants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[4]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[5]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }
                        if (isZero(hasBankedSupplies() ? 1 : 0)) {
                            collectWantedItems();
                            System.out.println(stringConstants[intConstants[6]]);
                            restocking = intConstants[1] != 0;
                            return;
                        }
                        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])) {
                            BankWalker.withdrawItem(intConstants[8], intConstants[1]);
                            BankWalker.withdrawItem(intConstants[9], intConstants[1]);
                            BankWalker.withdrawItem(intConstants[10], intConstants[1]);
                            Bank.withdrawAll(intConstants[11], WithdrawMode.ITEM);
                        }
                        if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[7])) {
                            BankWalker.withdrawItem(intConstants[12], intConstants[1]);
                            BankWalker.withdrawItem(intConstants[13], intConstants[1]);
                            BankWalker.withdrawItem(intConstants[14], intConstants[1]);
                            Bank.withdrawAll(intConstants[15], WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdrawAll(intConstants[16], WithdrawMode.ITEM);
                            Time.sleepTicks(intConstants[1]);
                            BankWalker.withdrawItem(intConstants[17], intConstants[1]);
                        }
                        BankWalker.withdrawItem(intConstants[18], intConstants[1]);
                        BankWalker.withdrawItem(intConstants[19], intConstants[1]);
                        BankWalker.withdrawItem(intConstants[20], intConstants[1]);
                        BankWalker.withdrawItem(intConstants[21], intConstants[1]);
                        BankWalker.withdrawItem(intConstants[22], intConstants[1]);
                        BankWalker.withdrawItem(intConstants[23], intConstants[24]);
                        BankWalker.withdrawItem(intConstants[25], intConstants[24]);
                        BankWalker.withdrawItem(intConstants[26], Inventory.getFreeSlots());
                    }
                }
            }
            if (isTrue(hasInventorySupplies() ? 1 : 0)) {
                prepareInventory();
                if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[27])) {
                    AlchemyScript.walkToSpot();
                }
                if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[27])) {
                    final TileItem groundItem = TileItems.getNearest(tileItem -> {
                        int i;
                        if (isEqual(tileItem.getId(), intConstants[16])
                                && isAtLeast(tileItem.getQuantity(), intConstants[41])) {
                            i = intConstants[1];
                        } else {
                            i = intConstants[0];
                        }
                        return (i & 1) != 0;
                    });
                    if (isNotNull(groundItem)) {
                        groundItem.interact(stringConstants[intConstants[5]]);
                        Time.sleepTicks(intConstants[6]);
                    }
                    ShrineFighter.runShrineTask();
                }
            }
        }
    }

    private static void collectWantedItems() {
        lowLevel: {
            if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[27])) {
                if (isZero(Bank.contains(intConstants[12]) ? 1 : 0)) {
                    final IntTriple bankRequest = new IntTriple(intConstants[12], intConstants[1], intConstants[80]);
                    wantedItems.add(bankRequest);
                }
                if (isZero(Bank.contains(intConstants[13]) ? 1 : 0)) {
                    final IntTriple bankRequest = new IntTriple(intConstants[13], intConstants[1], intConstants[80]);
                    wantedItems.add(bankRequest);
                }
                if (isZero(Bank.contains(intConstants[14]) ? 1 : 0)) {
                    final IntTriple bankRequest = new IntTriple(intConstants[14], intConstants[1], intConstants[80]);
                    wantedItems.add(bankRequest);
                }
                if (isTrue(Bank.contains(intConstants[15]) ? 1 : 0)) {
                    if (!isLessThan(Bank.getFirst(intConstants[15]).getQuantity(), intConstants[81])) {
                        break lowLevel;
                    }
                }
                final IntTriple bankRequest = new IntTriple(intConstants[15], intConstants[82], intConstants[34]);
                wantedItems.add(bankRequest);
            }
        }
        if (isZero(Bank.contains(intConstants[18]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[18], intConstants[1], intConstants[83]);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(intConstants[19]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[19], intConstants[1], intConstants[83]);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(intConstants[17]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[17], intConstants[1], intConstants[83]);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(intConstants[20]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[20], intConstants[1], intConstants[84]);
            wantedItems.add(bankRequest);
        }
        if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            if (isZero(Bank.contains(intConstants[16]) ? 1 : 0)) {
                final IntTriple bankRequest = new IntTriple(intConstants[16], intConstants[85], intConstants[41]);
                wantedItems.add(bankRequest);
            }
        }
        if (isZero(Bank.contains(intConstants[9]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[9], intConstants[1], intConstants[86]);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(intConstants[10]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[10], intConstants[1], intConstants[86]);
            wantedItems.add(bankRequest);
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            if (isZero(Bank.contains(intConstants[11]) ? 1 : 0)) {
                final IntTriple bankRequest = new IntTriple(intConstants[11], intConstants[82], intConstants[60]);
                wantedItems.add(bankRequest);
            }
        }
        if (isZero(Bank.contains(intConstants[22]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[22], intConstants[1], DialogConstants.staminaPrice);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(intConstants[26]) ? 1 : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[26], intConstants[87], intConstants[88]);
            wantedItems.add(bankRequest);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[94]])) ? 1
                : 0)) {
            final IntTriple bankRequest = new IntTriple(intConstants[89], intConstants[5], intConstants[90]);
            wantedItems.add(bankRequest);
        }
        restock: {
            if (isTrue(Bank.contains(intConstants[91]) ? 1 : 0)) {
                if (!isTrue(Bank.contains(intConstants[91]) ? 1 : 0)) {
                    break restock;
                }
                if (!isLessThan(Bank.getFirst(intConstants[91]).getQuantity(), intConstants[24])) {
                    break restock;
                }
            }
            final IntTriple bankRequest = new IntTriple(intConstants[91], intConstants[24], intConstants[92]);
            wantedItems.add(bankRequest);
        }
        if (isTrue(Bank.contains(intConstants[23]) ? 1 : 0)) {
            if (!isTrue(Bank.contains(intConstants[23]) ? 1 : 0)) {
                return;
            }
            if (!isLessThan(Bank.getFirst(intConstants[23]).getQuantity(), intConstants[24])) {
                return;
            }
        }
        final IntTriple bankRequest = new IntTriple(intConstants[23], intConstants[24], intConstants[92]);
        wantedItems.add(bankRequest);
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[96]];
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[2]] = decryptAes("", "");
        stringConstants[intConstants[3]] = decodeXor("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[5]] = decryptAes("", "");
        stringConstants[intConstants[30]] = decryptDes("", "");
        stringConstants[intConstants[32]] = decodeXor("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptAes("", "");
        stringConstants[intConstants[24]] = decryptDes("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = decryptAes("", "");
        stringConstants[intConstants[39]] = decryptAes("", "");
        stringConstants[intConstants[40]] = decodeXor("", "");
        stringConstants[intConstants[41]] = decryptAes("", "");
        stringConstants[intConstants[42]] = decodeXor("", "");
        stringConstants[intConstants[43]] = decryptAes("", "");
        stringConstants[intConstants[44]] = decryptAes("", "");
        stringConstants[intConstants[45]] = decryptDes("", "");
        stringConstants[intConstants[31]] = decryptAes("", "");
        stringConstants[intConstants[46]] = decryptAes("", "");
        stringConstants[intConstants[47]] = decodeXor("", "");
        stringConstants[intConstants[49]] = decryptAes("", "");
        stringConstants[intConstants[50]] = decryptAes("", "");
        stringConstants[intConstants[51]] = decodeXor("", "");
        stringConstants[intConstants[52]] = decryptDes("", "");
        stringConstants[intConstants[53]] = decodeXor("", "");
        stringConstants[intConstants[54]] = decryptDes("", "");
        stringConstants[intConstants[55]] = decryptAes("", "");
        stringConstants[intConstants[27]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptDes("", "");
        stringConstants[intConstants[57]] = decryptDes("", "");
        stringConstants[intConstants[58]] = decryptAes("", "");
        stringConstants[intConstants[59]] = decodeXor("", "");
        stringConstants[intConstants[60]] = decryptDes("", "");
        stringConstants[intConstants[61]] = decryptAes("", "");
        stringConstants[intConstants[62]] = decryptAes("", "");
        stringConstants[intConstants[63]] = decryptAes("", "");
        stringConstants[intConstants[64]] = decodeXor("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[65]] = decryptDes("", "");
        stringConstants[intConstants[66]] = decryptAes("", "");
        stringConstants[intConstants[67]] = decryptDes("", "");
        stringConstants[intConstants[68]] = decryptDes("", "");
        stringConstants[intConstants[69]] = decryptAes("", "");
        stringConstants[intConstants[70]] = decodeXor("", "");
        stringConstants[intConstants[71]] = decryptAes("", "");
        stringConstants[intConstants[72]] = decodeXor("", "");
        stringConstants[intConstants[73]] = decodeXor("", "");
        stringConstants[intConstants[7]] = decodeXor("", "");
        stringConstants[intConstants[74]] = decryptAes("", "");
        stringConstants[intConstants[75]] = decodeXor("", "");
        stringConstants[intConstants[76]] = decodeXor("", "");
        stringConstants[intConstants[77]] = decryptAes("", "");
        stringConstants[intConstants[78]] = decryptDes("", "");
        stringConstants[intConstants[79]] = decryptDes("", "");
        stringConstants[intConstants[93]] = decodeXor("", "");
        stringConstants[intConstants[94]] = decryptDes("", "");
        stringConstants[intConstants[95]] = decryptAes("", "");
    }

    @Override
    public boolean isComplete() {
        int i;
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            i = intConstants[1];
        } else {
            i = intConstants[0];
        }
        return (i & 1) != 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean hasInventorySupplies() {
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), intConstants[48])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[38])) {
            int i;
            check: {
                if (isZero(Inventory.contains(intConstants[9]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[9]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[10]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[10]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[53]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[54]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[55]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[27]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[11]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[8]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[8]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isTrue(Inventory.contains(stringConstants[intConstants[56]]) ? 1 : 0)) {
                    i = intConstants[1];
                    return (i & 1) != 0;
                }
            }
            i = intConstants[0];
            return (i & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), intConstants[48])
                && isLessThan(Skills.getLevel(Skill.DEFENCE), intConstants[38])) {
            int i;
            check: {
                if (isZero(Inventory.contains(intConstants[9]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[9]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[57]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[58]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[59]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[60]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[61]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[62]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[11]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[8]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[8]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isTrue(Inventory.contains(stringConstants[intConstants[63]]) ? 1 : 0)) {
                    i = intConstants[1];
                    return (i & 1) != 0;
                }
            }
            i = intConstants[0];
            return (i & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[27])
                && isLessThan(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            int i;
            check: {
                if (isZero(Inventory.contains(stringConstants[intConstants[64]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[38]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[65]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[66]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[67]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[68]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(stringConstants[intConstants[69]]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(stringConstants[intConstants[70]]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isZero(Inventory.contains(intConstants[16]) ? 1 : 0)) {
                    if (!isTrue(Equipment.contains(intConstants[16]) ? 1 : 0)) {
                        break check;
                    }
                }
                if (isTrue(Inventory.contains(stringConstants[intConstants[71]]) ? 1 : 0)) {
                    i = intConstants[1];
                    return (i & 1) != 0;
                }
            }
            i = intConstants[0];
            return (i & 1) != 0;
        }
        int i;
        check: {
            if (isZero(Inventory.contains(stringConstants[intConstants[72]]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(stringConstants[intConstants[73]]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(stringConstants[intConstants[7]]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(stringConstants[intConstants[74]]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(stringConstants[intConstants[75]]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(stringConstants[intConstants[76]]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(stringConstants[intConstants[77]]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(stringConstants[intConstants[78]]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(intConstants[15]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(intConstants[15]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(intConstants[12]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(intConstants[12]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(intConstants[13]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(intConstants[13]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(intConstants[14]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(intConstants[14]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isZero(Inventory.contains(intConstants[16]) ? 1 : 0)) {
                if (!isTrue(Equipment.contains(intConstants[16]) ? 1 : 0)) {
                    break check;
                }
            }
            if (isTrue(Inventory.contains(stringConstants[intConstants[79]]) ? 1 : 0)) {
                i = intConstants[1];
                return (i & 1) != 0;
            }
        }
        i = intConstants[0];
        return (i & 1) != 0;
    }

    private static void prepareInventory() {
        attackStyle: {
            if (isZero(Equipment.contains(intConstants[28]) ? 1 : 0)) {
                if (isZero(Equipment.contains(intConstants[29]) ? 1 : 0)) {
                    if (isZero(Equipment.contains(intConstants[16]) ? 1 : 0)) {
                        if (isZero(Equipment.contains(intConstants[11]) ? 1 : 0)
                                && !isTrue(Equipment.contains(item -> item.getName()
                                .contains(stringConstants[intConstants[95]])) ? 1 : 0)) {
                            break attackStyle;
                        }
                    }
                }
            }
            if (isNotSame(Combat.getAttackStyle(), AttackStyle.SECOND)) {
                Combat.setAttackStyle(AttackStyle.SECOND);
            }
        }
        if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[27])) {
            if (isTrue(Inventory.contains(intConstants[28]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[28]).interact(stringConstants[intConstants[30]]);
            }
            if (isTrue(Inventory.contains(intConstants[12]) ? 1 : 0)
                    && isLessThan(Skills.getLevel(Skill.RANGED), intConstants[5])) {
                AutomationTasks.useItemActions(intConstants[12]);
            }
            if (isTrue(Inventory.contains(intConstants[13]) ? 1 : 0)
                    && isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[5])
                    && isLessThan(Skills.getLevel(Skill.RANGED), intConstants[31])) {
                AutomationTasks.useItemActions(intConstants[13]);
            }
            if (isTrue(Inventory.contains(intConstants[14]) ? 1 : 0)
                    && isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[31])) {
                AutomationTasks.useItemActions(intConstants[14]);
            }
            if (isTrue(Inventory.contains(intConstants[15]) ? 1 : 0)) {
                AutomationTasks.useItemActions(intConstants[15]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[31])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[32]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[33]]).interact(stringConstants[intConstants[34]]);
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[27])) {
            if (isTrue(Inventory.contains(intConstants[29]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[29]).interact(stringConstants[intConstants[24]]);
            }
            if (isTrue(Inventory.contains(intConstants[35]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[35]).interact(stringConstants[intConstants[36]]);
            }
            if (isTrue(Inventory.contains(intConstants[16]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[16]).interact(stringConstants[intConstants[37]]);
            }
        }
        if (isLessThan(Skills.getLevel(Skill.DEFENCE), intConstants[38])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[39]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[40]]).interact(stringConstants[intConstants[41]]);
            }
        }
        if (isLessThan(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            if (isTrue(Inventory.contains(stringConstants[intConstants[42]]) ? 1 : 0)) {
                Inventory.getFirst(stringConstants[intConstants[43]]).interact(stringConstants[intConstants[44]]);
            }
        }
        if (isTrue(Inventory.contains(stringConstants[intConstants[45]]) ? 1 : 0)) {
            Inventory.getFirst(stringConstants[intConstants[31]]).interact(stringConstants[intConstants[46]]);
        }
        if (isTrue(Inventory.contains(intConstants[21]) ? 1 : 0)) {
            Inventory.getFirst(intConstants[21]).interact(stringConstants[intConstants[47]]);
        }
        if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), intConstants[48])) {
            if (isTrue(Inventory.contains(intConstants[8]) ? 1 : 0)) {
                if (isZero(Equipment.contains(intConstants[8]) ? 1 : 0)) {
                    Inventory.getFirst(intConstants[8]).interact(stringConstants[intConstants[49]]);
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])) {
                if (isTrue(Inventory.contains(intConstants[9]) ? 1 : 0)) {
                    if (isZero(Equipment.contains(intConstants[9]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[9]).interact(stringConstants[intConstants[50]]);
                    }
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])
                    && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[38])) {
                if (isTrue(Inventory.contains(intConstants[10]) ? 1 : 0)) {
                    if (isZero(Equipment.contains(intConstants[10]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[10]).interact(stringConstants[intConstants[51]]);
                    }
                }
            }
            if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])) {
                if (isTrue(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                    Inventory.getFirst(intConstants[11]).interact(stringConstants[intConstants[52]]);
                }
            }
        }
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intConstants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder()
                    .decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static void initIntConstants() {
        intConstants = new int[97];
        intConstants[0] = (128 + 54 - 140 + 92 ^ 31 + 59 - -75 + 24)
                & (69 + 122 - 129 + 191 ^ 188 + 80 - 132 + 62 ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = ~0x4011 & 0x5399;
        intConstants[5] = 0x79 ^ 0x7c;
        intConstants[6] = 0x97 ^ 0x93;
        intConstants[7] = 98 + 134 - 212 + 140 ^ 54 + 107 - 122 + 107;
        intConstants[8] = -(~0x6232 & 0x7673) & (~0x400c & 0x7d4f);
        intConstants[9] = ~0x1600 & 0x1fbd;
        intConstants[10] = -(~0x596 & 0x75bf) & (~4 & 0x79ef);
        intConstants[11] = -(~0x30a8 & 0x74bd) & (~0x10c1 & 0x57ff);
        intConstants[12] = ~0xcb0 & 0xff9;
        intConstants[13] = -(~8 & 0x3c3d) & (~0x4080 & 0x7fff);
        intConstants[14] = -(~0xb10 & 0x7fb7) & (~0 & 0x77f7);
        intConstants[15] = ~0x740c & 0x777e;
        intConstants[16] = -(~0x1518 & 0x5d9b) & (~0x3004 & 0x7baf);
        intConstants[17] = ~0x1b0 & 0x5f7;
        intConstants[18] = -(~0x8c0 & 0x79cf) & (~0x40 & 0x75df);
        intConstants[19] = -(~0x1260 & 0x3bf5) & (~0x200 & 0x2ffd);
        intConstants[20] = -(75 + 45 - 10 + 27) & (~0x401 & 0x2fff);
        intConstants[21] = ~0x4040 & 0x46e8;
        intConstants[22] = ~0xe0a & 0x3f5b;
        intConstants[23] = ~0x60b6 & 0x7fff;
        intConstants[24] = 0x23 ^ 0x48 ^ (0x3f ^ 0x5e);
        intConstants[25] = -(~0xd78 & 0x6dfa) & (~4 & 0x7fcf);
        intConstants[26] = ~0x5c00 & 0x5d7b;
        intConstants[27] = "  ".length() ^ (0x4a ^ 0x56);
        intConstants[28] = -(~0x3b02 & 0x3f5b) & (~0x5000 & 0x577f);
        intConstants[29] = -(~0x32b2 & 0x7afe) & (~4 & 0x6aff);
        intConstants[30] = 0x37 ^ 0xd ^ (0x51 ^ 0x6d);
        intConstants[31] = 0x28 ^ 0x3c;
        intConstants[32] = 0xad ^ 0xaa;
        intConstants[33] = 0x79 ^ 0x68 ^ (0x95 ^ 0x8c);
        intConstants[34] = 0x6f ^ 0x29 ^ (0xc5 ^ 0x8a);
        intConstants[35] = ~0x801 & 0x2ab3;
        intConstants[36] = 77 + 59 - 74 + 104 ^ 97 + 18 - 7 + 65;
        intConstants[37] = 0x26 ^ 0x2a;
        intConstants[38] = 7 ^ 0x2f;
        intConstants[39] = 0x9e ^ 0x8d ^ (0xb8 ^ 0xa6);
        intConstants[40] = 1 ^ 0xf;
        intConstants[41] = 0xcf ^ 0x82 ^ (0xc8 ^ 0x8a);
        intConstants[42] = 0xbb ^ 0xab;
        intConstants[43] = 0x23 ^ 0x32;
        intConstants[44] = 0x42 ^ 0x50;
        intConstants[45] = 0xe7 ^ 0x9e ^ (0x4e ^ 0x24);
        intConstants[46] = 0x34 ^ 0x21;
        intConstants[47] = 88 + 79 - 101 + 80 ^ 115 + 87 - 182 + 112;
        intConstants[48] = 47 + 130 - 93 + 49 + (0x75 ^ 0x5b) - (0xac ^ 0x9b) + (0xd6 ^ 0xa2);
        intConstants[49] = 140 + 14 - 38 + 37 ^ 67 + 81 - 107 + 101;
        intConstants[50] = 0xbb ^ 0xa3;
        intConstants[51] = 0x30 ^ 0x3a ^ (0x1a ^ 9);
        intConstants[52] = 0xfd ^ 0xc7 ^ (0x30 ^ 0x10);
        intConstants[53] = 0xb ^ 0x10;
        intConstants[54] = 0xd4 ^ 0x87 ^ (0x64 ^ 0x2b);
        intConstants[55] = 0x91 ^ 0x8c;
        intConstants[56] = 75 + 135 - 107 + 55 ^ 15 + 93 - 54 + 75;
        intConstants[57] = 0x32 ^ 0x12;
        intConstants[58] = 0x72 ^ 0x53;
        intConstants[59] = 0xa3 ^ 0x81;
        intConstants[60] = 0x63 ^ 0x40;
        intConstants[61] = 28 + 61 - 69 + 146 ^ 10 + 31 - -24 + 65;
        intConstants[62] = 124 + 17 - 73 + 106 ^ 101 + 36 - 116 + 118;
        intConstants[63] = 0xb7 ^ 0x91;
        intConstants[64] = 0xbb ^ 0x9c;
        intConstants[65] = 0xe ^ 0x18 ^ (0xff ^ 0xc0);
        intConstants[66] = 0xed ^ 0xc7;
        intConstants[67] = 0x24 ^ 0xf;
        intConstants[68] = 0xbb ^ 0x85 ^ (0x54 ^ 0x46);
        intConstants[69] = 0x5a ^ 0x77;
        intConstants[70] = 0xf0 ^ 0xc7 ^ (0x52 ^ 0x4b);
        intConstants[71] = 0x46 ^ 2 ^ (0x7b ^ 0x10);
        intConstants[72] = 0xd2 ^ 0x86 ^ (0x2d ^ 0x49);
        intConstants[73] = 0xac ^ 0x9d;
        intConstants[74] = 0x9c ^ 0xaf;
        intConstants[75] = 0x4f ^ 0x7b;
        intConstants[76] = 0xb6 ^ 0x83;
        intConstants[77] = 0x51 ^ 0x41 ^ (0x97 ^ 0xb1);
        intConstants[78] = 0xa ^ 0x3d;
        intConstants[79] = 0xe2 ^ 0xb7 ^ (0x35 ^ 0x58);
        intConstants[80] = -(~0x32b4 & 0x72f5) & (~0 & 0x7ad8);
        intConstants[81] = ~0x3001 & 0x37d1;
        intConstants[82] = ~0x1403 & 0x3efb;
        intConstants[83] = ~0x2125 & 0x3b2f;
        intConstants[84] = ~0x1100 & 0x9b76;
        intConstants[85] = -(~0x4e98 & 0x6e9b) & (~0x4405 & 0x7f5f);
        intConstants[86] = ~0x1806 & 0x5ae6;
        intConstants[87] = 0x37 ^ 0x53;
        intConstants[88] = -(~0x4523 & 0x7fa7) & (~0x401c & 0x7bdf);
        intConstants[89] = -(~0xd9 & 0x50db) & (~0x20 & 0x7eed);
        intConstants[90] = ~0x644 & 0x67ec;
        intConstants[91] = -(~0x468 & 0x64f9) & (~0 & 0x7fd7);
        intConstants[92] = -(~0x4120 & 0x6531) & (~0x800 & 0x2f94);
        intConstants[93] = 0x6d ^ 0x54;
        intConstants[94] = 0x1a ^ 0x20;
        intConstants[95] = 0x5a ^ 0x61;
        intConstants[96] = 0xac ^ 0x90;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean hasBankedSupplies() {
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[7])
                && isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), intConstants[48])
                && isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[38])) {
            int i;
            if (isTrue(Bank.contains(intConstants[9]) ? 1 : 0)) {
                if (isTrue(Bank.contains(intConstants[10]) ? 1 : 0)) {
                    if (isTrue(Bank.contains(intConstants[18]) ? 1 : 0)) {
                        if (isTrue(Bank.contains(intConstants[20]) ? 1 : 0)) {
                            if (isTrue(Bank.contains(intConstants[11]) ? 1 : 0)) {
                                if (isTrue(Bank.contains(intConstants[8]) ? 1 : 0)) {
                                    if (isTrue(Bank.contains(intConstants[26]) ? 1 : 0)) {
                                        i = intConstants[1];
                                        return (i & 1) != 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = intConstants[0];
            return (i & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[27])
                && isLessThan(Skills.getLevel(Skill.RANGED), intConstants[7])) {
            int i;
            if (isTrue(Bank.contains(intConstants[17]) ? 1 : 0)) {
                if (isTrue(Bank.contains(intConstants[19]) ? 1 : 0)) {
                    if (isTrue(Bank.contains(intConstants[18]) ? 1 : 0)) {
                        if (isTrue(Bank.contains(intConstants[20]) ? 1 : 0)) {
                            if (isTrue(Bank.contains(intConstants[16]) ? 1 : 0)) {
                                if (isTrue(Bank.contains(intConstants[26]) ? 1 : 0)) {
                                    i = intConstants[1];
                                    return (i & 1) != 0;
                                }
                            }
                        }
                    }
                }
            }
            i = intConstants[0];
            return (i & 1) != 0;
        }
        int i;
        if (isTrue(Bank.contains(intConstants[17]) ? 1 : 0)) {
            if (isTrue(Bank.contains(intConstants[19]) ? 1 : 0)) {
                if (isTrue(Bank.contains(intConstants[18]) ? 1 : 0)) {
                    if (isTrue(Bank.contains(intConstants[20]) ? 1 : 0)) {
                        if (isTrue(Bank.contains(intConstants[12]) ? 1 : 0)) {
                            if (isTrue(Bank.contains(intConstants[23]) ? 1 : 0)) {
                                if (isTrue(Bank.contains(intConstants[13]) ? 1 : 0)) {
                                    if (isTrue(Bank.contains(intConstants[14]) ? 1 : 0)) {
                                        if (isZero(Bank.contains(intConstants[15]) ? 1 : 0)) {
                                            if (!isTrue(Equipment.contains(intConstants[15]) ? 1 : 0)) {
                                                int result = intConstants[0];
                                                return (result & 1) != 0;
                                            }
                                        }
                                        if (isTrue(Bank.contains(intConstants[16]) ? 1 : 0)) {
                                            if (isTrue(Bank.contains(intConstants[26]) ? 1 : 0)) {
                                                i = intConstants[1];
                                                return (i & 1) != 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        i = intConstants[0];
        return (i & 1) != 0;
    }

    private static String decodeXor(String encoded, final String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int keyIndex = intConstants[0];
        final char[] charArray2 = encoded.toCharArray();
        final int length = charArray2.length;
        int i = intConstants[0];
        while (isLessThan(i, length)) {
            final char c = charArray2[i];
            sb.append((char) (c ^ charArray[keyIndex % charArray.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(sb);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNotSame(final Object first, final Object second) {
        return first != second;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), intConstants[33]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intConstants[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder()
                    .decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
