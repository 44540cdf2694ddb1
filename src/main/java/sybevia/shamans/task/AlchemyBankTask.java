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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyBankTask implements Task {
    private static final int FIRE_RUNE = 554;
    private static final int WATER_RUNE = 555;
    private static final int AIR_RUNE = 556;
    private static final int EARTH_RUNE = 557;
    private static final int MIND_RUNE = 558;
    private static final int NATURE_RUNE = 561;
    private static final int LAW_RUNE = 563;
    private static final int LOBSTER = 379;
    private static final int STAFF_OF_AIR = 1381;
    private static final int STAFF_OF_FIRE = 1387;
    private static final int MAPLE_LONGBOW_U = 62;
    private static final int MAPLE_LONGBOW_U_NOTED = 63;
    private static final int STAMINA_POTION = 12625;
    private static final int VARROCK_TELEPORT_TAB = 8007;
    private static final int FALADOR_TELEPORT_TAB = 8009;
    private static final int RING_OF_WEALTH = 11980;
    private static final int SPELL_VARBIT = 276;
    private static final int IDLE_ANIMATION = -1;

    private static String[] PREBUILT_ITEMS;

    static WorldPoint spawnPoint;
    public static boolean running;
    public static List<IntTriple> plan = new ArrayList<>();

    static WorldArea spawnArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint targetTile;

    public static boolean useAlchemy = false;

    static {
        initStrings();
        spawnPoint = new WorldPoint(3031, 3305, 0);
        targetTile = null;
    }

    public static void runTask() {
        if (isNonZero(running ? 1 : 0)) {
            SybeViaShamans.status = PREBUILT_ITEMS[0];
            GrandExchangeTrader.runTrades(plan);
            if (lessThan(plan.size(), 1)) {
                System.out.println(PREBUILT_ITEMS[1]);
                running = false;
            }
        }

        if (isZero(running ? 1 : 0)
                && lessThan(Skills.getLevel(Skill.MAGIC), 75)) {

            if (isZero(hasInventoryRunes() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                if (notNull(nearest)
                        && isZero(nearest.getArea()
                        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[2];
                    BankWalker.walkToBankLocation(nearest);
                }
                if (notNull(nearest)
                        && isNonZero(nearest.getArea()
                        .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[3];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        while (lessThan(Skills.getLevel(Skill.MAGIC), 55)
                                && isZero(BankRestocker.hasEquippedSetup() ? 1 : 0) && isZero(SybeViaShamans.stopped ? 1 : 0)) {
                            BankRestocker.runTask();
                            Time.sleepTicks(1);
                        }

                        if (isZero(hasBankRunes() ? 1 : 0)) {
                            fillBankPlan(); // Fills the GE plan with the missing supplies
                            System.out.println(PREBUILT_ITEMS[4]);
                            running = true;
                            return;
                        }

                        // Withdraw runes and supplies below level 55
                        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                            int[] mind = new int[1];
                            mind[0] = MIND_RUNE;
                            if (isNonZero(Bank.contains(mind) ? 1 : 0)
                                && lessThan(Inventory.getCount(mind), 1)) {
                                Bank.withdraw(MIND_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] m2 = new int[1];
                                    m2[0] = MIND_RUNE;
                                    return isPositive(Inventory.getCount(m2));
                                }, 5000);
                            }
                            int[] water = new int[1];
                            water[0] = WATER_RUNE;
                            if (isNonZero(Bank.contains(water) ? 1 : 0)
                                && lessThan(Inventory.getCount(water), 1)) {
                                Bank.withdraw(WATER_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] w2 = new int[1];
                                    w2[0] = WATER_RUNE;
                                    return isPositive(Inventory.getCount(w2));
                                }, 5000);
                            }
                            int[] earth = new int[1];
                            earth[0] = EARTH_RUNE;
                            if (isNonZero(Bank.contains(earth) ? 1 : 0)
                                && lessThan(Inventory.getCount(earth), 1)) {
                                Bank.withdraw(EARTH_RUNE, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] e2 = new int[1];
                                    e2[0] = EARTH_RUNE;
                                    return isPositive(Inventory.getCount(e2));
                                }, 5000);
                            }
                            int[] fire = new int[1];
                            fire[0] = FIRE_RUNE;
                            if (isNonZero(Bank.contains(fire) ? 1 : 0)
                                && lessThan(Inventory.getCount(fire), 1)) {
                                Bank.withdraw(FIRE_RUNE, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] f2 = new int[1];
                                    f2[0] = FIRE_RUNE;
                                    return isPositive(Inventory.getCount(f2));
                                }, 5000);
                            }
                            int[] law = new int[1];
                            law[0] = LAW_RUNE;
                            if (isNonZero(Bank.contains(law) ? 1 : 0)
                                && lessThan(Inventory.getCount(law), 1)) {
                                Bank.withdraw(LAW_RUNE, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] l2 = new int[1];
                                    l2[0] = LAW_RUNE;
                                    return isPositive(Inventory.getCount(l2));
                                }, 5000);
                            }
                            int[] stamina = new int[1];
                            stamina[0] = STAMINA_POTION;
                            if (isNonZero(Bank.contains(stamina) ? 1 : 0)
                                && isZero(Inventory.contains(stamina) ? 1 : 0)) {
                                Bank.withdraw(STAMINA_POTION, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] s2 = new int[1];
                                    s2[0] = STAMINA_POTION;
                                    return Inventory.contains(s2);
                                }, 5000);
                            }

                            Bank.withdraw(FALADOR_TELEPORT_TAB, 5, Bank.WithdrawMode.DEFAULT);

                            int[] lobster = new int[1];
                            lobster[0] = LOBSTER;
                            if (isNonZero(Bank.contains(lobster) ? 1 : 0)
                                && lessThan(Inventory.getCount(lobster), 1)
                                && lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                                Bank.withdrawAll(LOBSTER, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> {
                                    int[] n2 = new int[1];
                                    n2[0] = LOBSTER;
                                    return isPositive(Inventory.getCount(n2));
                                }, 5000);
                            }
                        }

                        // From level 55, withdraw the staff, runes and noted items to alch
                        if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                            int[] fireStaff = new int[1];
                            fireStaff[0] = STAFF_OF_FIRE;
                            if (isZero(Equipment.contains(fireStaff) ? 1 : 0)) {
                                Bank.withdraw(STAFF_OF_FIRE, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (isNonZero(useAlchemy ? 1 : 0)) {
                                Bank.withdrawAll(AIR_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(LAW_RUNE, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(3);

                            Bank.withdrawAll(NATURE_RUNE, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(MAPLE_LONGBOW_U, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (isNonZero(hasInventoryRunes() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                // Below level 25, fight in the area
                if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
                    if (isZero(spawnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = PREBUILT_ITEMS[5];
                        Movement.walkTo(spawnPoint);
                        Time.sleepTicks(1);
                    }
                    if (isNonZero(spawnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = PREBUILT_ITEMS[6];
                        fightNearby();
                    }
                }

                // Teleport spells for experience between levels 25 and 55
                if (atLeast(Skills.getLevel(Skill.MAGIC), 25)
                        && lessThan(Skills.getLevel(Skill.MAGIC), 31)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[7];
                    if (equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION)) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 31)
                        && lessThan(Skills.getLevel(Skill.MAGIC), 37)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[8];
                    if (equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION)) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 37)
                        && lessThan(Skills.getLevel(Skill.MAGIC), 45)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[9];
                    if (equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION)) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), 45)
                        && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[10];
                    if (equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION)) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                // High alchemy from level 55
                if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
                    SybeViaShamans.status = PREBUILT_ITEMS[11];
                    if (isNull(targetTile)) {
                        targetTile = new WorldPoint(3162 + AutomationTasks.randomBetween(1, 4), 3487, 0);
                    }

                    int[] fireStaff = new int[1];
                    fireStaff[0] = STAFF_OF_FIRE;
                    if (isNonZero(Inventory.contains(fireStaff) ? 1 : 0)
                            && isZero(Equipment.contains(fireStaff) ? 1 : 0)) {
                        int[] staff2 = new int[1];
                        staff2[0] = STAFF_OF_FIRE;
                        Inventory.getFirst(staff2).interact(PREBUILT_ITEMS[12]);
                        Time.sleepTicks(1);
                    }

                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        GrandExchangeTrader.clickWidget();
                    }

                    int[] nature = new int[1];
                    nature[0] = NATURE_RUNE;
                    Item natureRunes = Inventory.getFirst(nature);
                    int[] notedBows = new int[1];
                    notedBows[0] = MAPLE_LONGBOW_U_NOTED;
                    Item targetToAlch = Inventory.getFirst(notedBows);

                    // Walk to the target tile, then alch
                    if (isZero(useAlchemy ? 1 : 0) && notNull(targetTile)) {
                        if (isZero(Players.getLocal().getWorldLocation().equals(targetTile) ? 1 : 0)) {
                            SybeViaShamans.status = PREBUILT_ITEMS[13];
                            Movement.walkTo(targetTile);
                            Time.sleepTicks(1);
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(targetTile) ? 1 : 0)
                                && notNull(natureRunes) && notNull(targetToAlch)) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, targetToAlch);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), initialXp), 1500);
                            Time.sleep(AutomationTasks.randomBetween(320, 530));
                        }
                    }

                    // Alch, then cast Camelot teleport
                    if (isNonZero(useAlchemy ? 1 : 0)) {

                        if (notNull(natureRunes) && notNull(targetToAlch)
                                && equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION)) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, targetToAlch);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), initialXp), 1500);
                        }

                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> {
                            return isNonZero(equalInts(Players.getLocal().getAnimation(), IDLE_ANIMATION) ? 1 : 0);
                        }, 3500);
                    }
                }
            }
        }
    }

    // Checks the spell varbit against the magic level and the fire runes carried
    public static boolean isAutocastSpellSet() {
        if (equalInts(Vars.getBit(SPELL_VARBIT), 1)
                && lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (equalInts(Vars.getBit(SPELL_VARBIT), 2)
                && lessThan(Skills.getLevel(Skill.MAGIC), 9)
                && atLeast(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        } else if (equalInts(Vars.getBit(SPELL_VARBIT), 3)
                && atLeast(Skills.getLevel(Skill.MAGIC), 9)
                && lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
            return true;
        } else if (equalInts(Vars.getBit(SPELL_VARBIT), 3)
                && atLeast(Skills.getLevel(Skill.MAGIC), 9)
                && isZero(Inventory.contains(FIRE_RUNE) ? 1 : 0)) {
            return true;
        } else if (equalInts(Vars.getBit(SPELL_VARBIT), 4)
                && atLeast(Skills.getLevel(Skill.MAGIC), 13)
                && isNonZero(Inventory.contains(FIRE_RUNE) ? 1 : 0)) {
            return true;
        } else {
            return false;
        }
    }

    public static void chooseAutocastSpell() {
        if (notNull(Widgets.get(593, 26))) {
            SybeViaShamans.status = PREBUILT_ITEMS[20];
            Widgets.get(593, 26)
                    .interact(PREBUILT_ITEMS[21]);
            Time.sleepTicks(4);
        }

        // Pick the spell for the current magic level once widget 201 is shown
        if (isNull(Widgets.get(593, 26))
                && isZero(Widgets.get(201).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(1);
            if (lessThan(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1)
                        .getChild(1)
                        .interact(PREBUILT_ITEMS[22]);
            }

            if (lessThan(Skills.getLevel(Skill.MAGIC), 9)
                    && atLeast(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1)
                        .getChild(2)
                        .interact(PREBUILT_ITEMS[23]);
            }

            if (atLeast(Skills.getLevel(Skill.MAGIC), 9)
                    && lessThan(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1)
                        .getChild(3)
                        .interact(PREBUILT_ITEMS[24]);
            }

            if (atLeast(Skills.getLevel(Skill.MAGIC), 9)) {
                int[] fire = new int[1];
                fire[0] = FIRE_RUNE;
                if (isZero(Inventory.contains(fire) ? 1 : 0)) {
                    Widgets.get(201, 1)
                            .getChild(3)
                            .interact(PREBUILT_ITEMS[25]);
                }
            }

            if (atLeast(Skills.getLevel(Skill.MAGIC), 13)) {
                int[] fire = new int[1];
                fire[0] = FIRE_RUNE;
                if (isNonZero(Inventory.contains(fire) ? 1 : 0)) {
                    Widgets.get(201, 1)
                            .getChild(4)
                            .interact(PREBUILT_ITEMS[26]);
                }
            }
            Time.sleepTicks(1);
        }
    }

    public static void walkToSpot() {
        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(spawnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.status = PREBUILT_ITEMS[14];
            Movement.walkTo(spawnPoint);
            Time.sleepTicks(1);
        }

        if (isNonZero(spawnArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.status = PREBUILT_ITEMS[15];
            fightNearby();
        }
    }

    private static void fightNearby() {
        // Eat below 30 percent health
        if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 30.0))) {
            int[] food = new int[1];
            food[0] = LOBSTER;
            if (isNonZero(Inventory.contains(food) ? 1 : 0)) {
                int[] food2 = new int[1];
                food2[0] = LOBSTER;
                Inventory.getFirst(food2).interact(PREBUILT_ITEMS[16]);
                Time.sleepTicks(1);
            }
        }

        if (isNull(Players.getLocal().getInteracting())) {
            NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(PREBUILT_ITEMS[29]) ? 1 : 0)
                    && isZero(npc.isDead() ? 1 : 0));
            List<NPC> attackers = NPCs.getAll(PREBUILT_ITEMS[17], PREBUILT_ITEMS[18]).stream()
                    .filter(npc -> sameObject(npc.getInteracting(), Players.getLocal()))
                    .collect(Collectors.toList());
            int[] airStaff = new int[1];
            airStaff[0] = STAFF_OF_AIR;
            if (isNonZero(Equipment.contains(airStaff) ? 1 : 0) && isZero(isAutocastSpellSet() ? 1 : 0)) {
                chooseAutocastSpell();
            }
            if (notNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                nearest.interact(PREBUILT_ITEMS[19]);
                Time.sleepTicks(3);
            }
        }
    }

    private static boolean hasInventoryRunes() {

        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            int[] mind = new int[1];
            mind[0] = MIND_RUNE;
            if (isNonZero(Inventory.contains(mind) ? 1 : 0)) {
                int[] earth = new int[1];
                earth[0] = EARTH_RUNE;
                if (isNonZero(Inventory.contains(earth) ? 1 : 0)) {
                    int[] water = new int[1];
                    water[0] = WATER_RUNE;
                    if (isNonZero(Inventory.contains(water) ? 1 : 0)) {
                        int[] fire = new int[1];
                        fire[0] = FIRE_RUNE;
                        if (isNonZero(Inventory.contains(fire) ? 1 : 0)) {
                            int[] food = new int[1];
                            food[0] = LOBSTER;
                            if (isNonZero(Inventory.contains(food) ? 1 : 0)) {
                                int[] staff = new int[1];
                                staff[0] = STAFF_OF_AIR;
                                if (isZero(Inventory.contains(staff) ? 1 : 0)) {
                                    int[] staff2 = new int[1];
                                    staff2[0] = STAFF_OF_AIR;
                                    if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 25)
                && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] earth = new int[1];
            earth[0] = EARTH_RUNE;
            if (isNonZero(Inventory.contains(earth) ? 1 : 0)) {
                int[] water = new int[1];
                water[0] = WATER_RUNE;
                if (isNonZero(Inventory.contains(water) ? 1 : 0)) {
                    int[] fire = new int[1];
                    fire[0] = FIRE_RUNE;
                    if (isNonZero(Inventory.contains(fire) ? 1 : 0)) {
                        int[] law = new int[1];
                        law[0] = LAW_RUNE;
                        if (isNonZero(Inventory.contains(law) ? 1 : 0)) {
                            int[] staff = new int[1];
                            staff[0] = STAFF_OF_AIR;
                            if (isZero(Inventory.contains(staff) ? 1 : 0)) {
                                int[] staff2 = new int[1];
                                staff2[0] = STAFF_OF_AIR;
                                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55)
                && isZero(useAlchemy ? 1 : 0)) {
            int[] staff = new int[1];
            staff[0] = STAFF_OF_FIRE;
            if (isZero(Inventory.contains(staff) ? 1 : 0)) {
                int[] staff2 = new int[1];
                staff2[0] = STAFF_OF_FIRE;
                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                    return false;
                }
            }

            int[] nature = new int[1];
            nature[0] = NATURE_RUNE;
            if (isNonZero(Inventory.contains(nature) ? 1 : 0)) {
                int[] bows = new int[1];
                bows[0] = MAPLE_LONGBOW_U_NOTED;
                if (isNonZero(Inventory.contains(bows) ? 1 : 0)) {
                    return true;
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55)
                && isNonZero(useAlchemy ? 1 : 0)) {
            int[] staff = new int[1];
            staff[0] = STAFF_OF_FIRE;
            if (isZero(Inventory.contains(staff) ? 1 : 0)) {
                int[] staff2 = new int[1];
                staff2[0] = STAFF_OF_FIRE;
                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                    return false;
                }
            }

            int[] law = new int[1];
            law[0] = LAW_RUNE;
            if (isNonZero(Inventory.contains(law) ? 1 : 0)) {
                int[] air = new int[1];
                air[0] = AIR_RUNE;
                if (isNonZero(Inventory.contains(air) ? 1 : 0)) {
                    int[] air2 = new int[1];
                    air2[0] = AIR_RUNE;
                    int itemQty = Inventory.getFirst(air2).getQuantity();
                    if (atLeast(itemQty, 5)) {
                        int[] nature = new int[1];
                        nature[0] = NATURE_RUNE;
                        if (isNonZero(Inventory.contains(nature) ? 1 : 0)) {
                            int[] bows = new int[1];
                            bows[0] = MAPLE_LONGBOW_U_NOTED;
                            return isNonZero(Inventory.contains(bows) ? 1 : 0);
                        }
                    }
                }
            }

            return false;
        }

        return false;
    }

    private static boolean hasBankRunes() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 25)) {
            int[] mind = new int[1];
            mind[0] = MIND_RUNE;
            if (isNonZero(Bank.contains(mind) ? 1 : 0)) {
                int[] earth = new int[1];
                earth[0] = EARTH_RUNE;
                if (isNonZero(Bank.contains(earth) ? 1 : 0)) {
                    int[] water = new int[1];
                    water[0] = WATER_RUNE;
                    if (isNonZero(Bank.contains(water) ? 1 : 0)) {
                        int[] fire = new int[1];
                        fire[0] = FIRE_RUNE;
                        if (isNonZero(Bank.contains(fire) ? 1 : 0)) {
                            int[] food = new int[1];
                            food[0] = LOBSTER;
                            if (isNonZero(Bank.contains(food) ? 1 : 0)) {
                                int[] staff = new int[1];
                                staff[0] = STAFF_OF_AIR;
                                if (isZero(Bank.contains(staff) ? 1 : 0)) {
                                    int[] staff2 = new int[1];
                                    staff2[0] = STAFF_OF_AIR;
                                    if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 25)
                && lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] earth = new int[1];
            earth[0] = EARTH_RUNE;
            if (isNonZero(Bank.contains(earth) ? 1 : 0)) {
                int[] water = new int[1];
                water[0] = WATER_RUNE;
                if (isNonZero(Bank.contains(water) ? 1 : 0)) {
                    int[] fire = new int[1];
                    fire[0] = FIRE_RUNE;
                    if (isNonZero(Bank.contains(fire) ? 1 : 0)) {
                        int[] law = new int[1];
                        law[0] = LAW_RUNE;
                        if (isNonZero(Bank.contains(law) ? 1 : 0)) {
                            int[] staff = new int[1];
                            staff[0] = STAFF_OF_AIR;
                            if (isZero(Bank.contains(staff) ? 1 : 0)) {
                                int[] staff2 = new int[1];
                                staff2[0] = STAFF_OF_AIR;
                                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55)
                && isZero(useAlchemy ? 1 : 0)) {
            int[] staff = new int[1];
            staff[0] = STAFF_OF_FIRE;
            if (isZero(Bank.contains(staff) ? 1 : 0)) {
                int[] staff2 = new int[1];
                staff2[0] = STAFF_OF_FIRE;
                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                    return false;
                }
            }

            int[] nature = new int[1];
            nature[0] = NATURE_RUNE;
            if (isNonZero(Bank.contains(nature) ? 1 : 0)) {
                int[] bows = new int[1];
                bows[0] = MAPLE_LONGBOW_U;
                if (isNonZero(Bank.contains(bows) ? 1 : 0)) {
                    return true;
                }
            }

            return false;

        } else if (atLeast(Skills.getLevel(Skill.MAGIC), 55)
                && isNonZero(useAlchemy ? 1 : 0)) {
            int[] staff = new int[1];
            staff[0] = STAFF_OF_FIRE;
            if (isZero(Bank.contains(staff) ? 1 : 0)) {
                int[] staff2 = new int[1];
                staff2[0] = STAFF_OF_FIRE;
                if (isZero(Equipment.contains(staff2) ? 1 : 0)) {
                    return false;
                }
            }

            int[] law = new int[1];
            law[0] = LAW_RUNE;
            if (isNonZero(Bank.contains(law) ? 1 : 0)) {
                int[] air = new int[1];
                air[0] = AIR_RUNE;
                if (isNonZero(Bank.contains(air) ? 1 : 0)) {
                    int[] air2 = new int[1];
                    air2[0] = AIR_RUNE;
                    int itemQty = Bank.getFirst(air2).getQuantity();
                    if (atLeast(itemQty, 5)) {
                        int[] nature = new int[1];
                        nature[0] = NATURE_RUNE;
                        if (isNonZero(Bank.contains(nature) ? 1 : 0)) {
                            int[] bows = new int[1];
                            bows[0] = MAPLE_LONGBOW_U;
                            return isNonZero(Bank.contains(bows) ? 1 : 0);
                        }
                    }
                }
            }

            return false;
        }

        return false;
    }

    @Override
    public String getTaskName() {
        return PREBUILT_ITEMS[27];
    }

    @Override
    public int loop() {
        try {
            runTask();
        } catch (Exception e1) {
            e1.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return isNonZero(atLeast(Skills.getLevel(Skill.MAGIC), 75) ? 1 : 0);
    }

    private static void fillBankPlan() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] law = new int[1];
            law[0] = LAW_RUNE;
            if (isZero(Bank.contains(law) ? 1 : 0)) {
                IntTriple missingLaw = new IntTriple(LAW_RUNE, 1000, 170);
                plan.add(missingLaw);
            }

            int[] mind = new int[1];
            mind[0] = MIND_RUNE;
            if (isZero(Bank.contains(mind) ? 1 : 0)) {
                IntTriple missingMind = new IntTriple(MIND_RUNE, 4000, 6);
                plan.add(missingMind);
            }

            int[] water = new int[1];
            water[0] = WATER_RUNE;
            if (isZero(Bank.contains(water) ? 1 : 0)) {
                IntTriple missingWater = new IntTriple(WATER_RUNE, 2000, 6);
                plan.add(missingWater);
            }

            int[] earth = new int[1];
            earth[0] = EARTH_RUNE;
            if (isZero(Bank.contains(earth) ? 1 : 0)) {
                IntTriple missingEarth = new IntTriple(EARTH_RUNE, 3000, 6);
                plan.add(missingEarth);
            }

            int[] fire = new int[1];
            fire[0] = FIRE_RUNE;
            if (isZero(Bank.contains(fire) ? 1 : 0)) {
                IntTriple missingFire = new IntTriple(FIRE_RUNE, 5000, 6);
                plan.add(missingFire);
            }

            int[] airStaff = new int[1];
            airStaff[0] = STAFF_OF_AIR;
            if (isZero(Bank.contains(airStaff) ? 1 : 0)) {
                IntTriple missingStaff = new IntTriple(
                        STAFF_OF_AIR,
                        1,
                        AutomationTasks.randomBetween(12500, 15500));
                plan.add(missingStaff);
            }
        }

        if (atLeast(Skills.getLevel(Skill.MAGIC), 55)) {
            int[] nature = new int[1];
            nature[0] = NATURE_RUNE;
            if (isNonZero(Bank.contains(nature) ? 1 : 0)) {
                int[] nature2 = new int[1];
                nature2[0] = NATURE_RUNE;
                if (lessThan(Bank.getFirst(nature2).getQuantity(), 3000)) {
                    int[] nature3 = new int[1];
                    nature3[0] = NATURE_RUNE;
                    int neededQty = 3000 - Bank.getFirst(nature3).getQuantity();
                    IntTriple missing = new IntTriple(NATURE_RUNE, neededQty, 120);
                    plan.add(missing);
                }
            }

            int[] nature4 = new int[1];
            nature4[0] = NATURE_RUNE;
            if (isZero(Bank.contains(nature4) ? 1 : 0)) {
                IntTriple missingNature = new IntTriple(NATURE_RUNE, 3000, 120);
                plan.add(missingNature);
            }

            int[] bows = new int[1];
            bows[0] = MAPLE_LONGBOW_U;
            if (isNonZero(Bank.contains(bows) ? 1 : 0)) {
                int[] bows2 = new int[1];
                bows2[0] = MAPLE_LONGBOW_U;
                if (lessThan(Bank.getFirst(bows2).getQuantity(), 3000)) {
                    int[] bows3 = new int[1];
                    bows3[0] = MAPLE_LONGBOW_U;
                    int neededQty = 3000 - Bank.getFirst(bows3).getQuantity();
                    IntTriple missing = new IntTriple(MAPLE_LONGBOW_U, neededQty, 150);
                    plan.add(missing);
                }
            }

            int[] bows4 = new int[1];
            bows4[0] = MAPLE_LONGBOW_U;
            if (isZero(Bank.contains(bows4) ? 1 : 0)) {
                IntTriple missingBows = new IntTriple(MAPLE_LONGBOW_U, 3000, 150);
                plan.add(missingBows);
            }

            int[] fireStaff = new int[1];
            fireStaff[0] = STAFF_OF_FIRE;
            if (isZero(Bank.contains(fireStaff) ? 1 : 0)) {
                int[] fireStaff2 = new int[1];
                fireStaff2[0] = STAFF_OF_FIRE;
                if (isZero(Equipment.contains(fireStaff2) ? 1 : 0)) {
                    IntTriple missingStaff = new IntTriple(STAFF_OF_FIRE, 1, 15000);
                    plan.add(missingStaff);
                }
            }

            if (isNonZero(useAlchemy ? 1 : 0)) {
                int[] law = new int[1];
                law[0] = LAW_RUNE;
                if (isNonZero(Bank.contains(law) ? 1 : 0)) {
                    int[] law2 = new int[1];
                    law2[0] = LAW_RUNE;
                    if (lessThan(Bank.getFirst(law2).getQuantity(), 3000)) {
                        int[] law3 = new int[1];
                        law3[0] = LAW_RUNE;
                        int neededQty = 3000 - Bank.getFirst(law3).getQuantity();
                        IntTriple missing = new IntTriple(LAW_RUNE, neededQty, 170);
                        plan.add(missing);
                    }
                }

                int[] law4 = new int[1];
                law4[0] = LAW_RUNE;
                if (isZero(Bank.contains(law4) ? 1 : 0)) {
                    IntTriple missingLaw = new IntTriple(LAW_RUNE, 3000, 170);
                    plan.add(missingLaw);
                }

                int[] air = new int[1];
                air[0] = AIR_RUNE;
                if (isNonZero(Bank.contains(air) ? 1 : 0)) {
                    int[] air2 = new int[1];
                    air2[0] = AIR_RUNE;
                    if (lessThan(Bank.getFirst(air2).getQuantity(), 15000)) {
                        int[] air3 = new int[1];
                        air3[0] = AIR_RUNE;
                        int neededQty = 15000 - Bank.getFirst(air3).getQuantity();
                        IntTriple missing = new IntTriple(AIR_RUNE, neededQty, 6);
                        plan.add(missing);
                    }
                }

                int[] air4 = new int[1];
                air4[0] = AIR_RUNE;
                if (isZero(Bank.contains(air4) ? 1 : 0)) {
                    IntTriple missingAir = new IntTriple(AIR_RUNE, 15000, 6);
                    plan.add(missingAir);
                }
            }
        }

        int[] food = new int[1];
        food[0] = LOBSTER;
        if (isZero(Bank.contains(food) ? 1 : 0)) {
            IntTriple missingFood = new IntTriple(LOBSTER, 100, 320);
            plan.add(missingFood);
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(PREBUILT_ITEMS[28])) ? 1 : 0)) {
            IntTriple missingRing = new IntTriple(RING_OF_WEALTH, 5, 25000);
            plan.add(missingRing);
        }

        int[] varrockTabs = new int[1];
        varrockTabs[0] = VARROCK_TELEPORT_TAB;
        if (isZero(Bank.contains(varrockTabs) ? 1 : 0)) {
            IntTriple missingVarrock = new IntTriple(VARROCK_TELEPORT_TAB, 10, 900);
            plan.add(missingVarrock);
        }

        int[] faladorTabs = new int[1];
        faladorTabs[0] = FALADOR_TELEPORT_TAB;
        if (isZero(Bank.contains(faladorTabs) ? 1 : 0)) {
            IntTriple missingFalador = new IntTriple(FALADOR_TELEPORT_TAB, 10, 900);
            plan.add(missingFalador);
        }
    }

    private static void initStrings() {
        PREBUILT_ITEMS = new String[30];
        PREBUILT_ITEMS[0] = decryptDes("", "");
        PREBUILT_ITEMS[1] = decryptDes("",
                "");
        PREBUILT_ITEMS[2] = decryptDes("", "");
        PREBUILT_ITEMS[3] = decryptXor("", "");
        PREBUILT_ITEMS[4] = decryptDes("",
                "");
        PREBUILT_ITEMS[5] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[6] = decryptDes("", "");
        PREBUILT_ITEMS[7] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[8] = decryptXor("", "");
        PREBUILT_ITEMS[9] = decryptDes("", "");
        PREBUILT_ITEMS[10] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[11] = decryptDes("", "");
        PREBUILT_ITEMS[12] = decryptXor("", "");
        PREBUILT_ITEMS[13] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[14] = decryptXor("", "");
        PREBUILT_ITEMS[15] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[16] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[17] = decryptDes("", "");
        PREBUILT_ITEMS[18] = decryptXor("", "");
        PREBUILT_ITEMS[19] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[20] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[21] = decryptDes("", "");
        PREBUILT_ITEMS[22] = decryptWithDigestKey("", "");
        PREBUILT_ITEMS[23] = decryptDes("", "");
        PREBUILT_ITEMS[24] = decryptXor("", "");
        PREBUILT_ITEMS[25] = decryptDes("", "");
        PREBUILT_ITEMS[26] = decryptDes("", "");
        PREBUILT_ITEMS[27] = decryptDes("", "");
        PREBUILT_ITEMS[28] = decryptDes("", "");
        PREBUILT_ITEMS[29] = decryptXor("", "");
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        while (lessThan(index, length)) {
            char current = chars[index];
            decoded.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(decoded);
    }

    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean equalInts(int i, int i1) {
        return i == i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    private static int compareDoubles(double d1, double d2) {
        return d1 < d2 ? -1 : d1 == d2 ? 0 : 1;
    }

    private static boolean sameObject(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }
}
