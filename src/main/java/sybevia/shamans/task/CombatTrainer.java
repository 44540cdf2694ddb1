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

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class CombatTrainer implements Task
{
    private static final int I_COINS = 995;
    private static final int I_LOBSTER = 379;
    private static final int I_IRON_SCIMITAR = 1323;
    private static final int I_STEEL_SCIMITAR = 1325;
    private static final int I_MITHRIL_SCIMITAR = 1329;
    private static final int I_ADAMANT_SCIMITAR = 1331;
    private static final int I_RUNE_SCIMITAR = 1333;

    private static boolean isNotNull(Object o) { return o != null; }

    public static boolean running;
    public static int[] itemIds;

    public static boolean setupDone;

    public static List<IntTriple> buyList;
    public static WorldPoint homePoint;
    public static WorldArea spawnArea;
    public static WorldArea lobbyArea;
    public static WorldArea fightArea;
    public static WorldPoint startPoint;
    public static WorldPoint centerPoint;
    public static WorldArea safeArea;
    public static WorldPoint exitPoint;

    private static final String[] S = new String[44];

    static
    {
        initConstants();

        initStrings();

        buyList = new ArrayList<>();
    }

    private static int compareDoubles(double a, double b) { return (a < b ? -1 : (a == b ? 0 : 1)); }

    @Override
    public boolean isComplete() { return isAtLeast(Skills.getLevel(Skill.ATTACK), 12) && isAtLeast(Skills.getLevel(Skill.STRENGTH), 14) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 15); }

    private static boolean isNegative(int n) { return n < 0; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isLessThan(int a, int b) { return a < b; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    private static boolean isPositive(int n) { return n > 0; }

    private static boolean isSame(Object a, Object b) { return a == b; }

    public static void runMainLoop()
    {
        if (running)
        {
            SybeViaShamans.status = S[0];
            GrandExchangeTrader.runTrades(buyList);

            if (isLessThan(buyList.size(), 1))
            {
                System.out.println(S[1]);
                running = false;
            }
        }

        if (!running && (!isAtLeast(Skills.getLevel(Skill.ATTACK), 12) || !isAtLeast(Skills.getLevel(Skill.STRENGTH), 14) || isLessThan(Skills.getLevel(Skill.DEFENCE), 15)))
        {
            if (!carriesAllGear())
            {
                BankLocation loc = BankLocation.getNearest();

                if (isNotNull(loc) && !loc.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.status = S[2];

                    BankWalker.walkToBankLocation(loc);
                }

                if (isNotNull(loc) && loc.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.status = S[3];

                    if (!Bank.isOpen())
                    {
                        BankWalker.openBank();

                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen())
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();

                            Time.sleepTicks(1);
                        }

                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();

                            Time.sleepTicks(2);
                        }

                        if (!ownsAllGear())
                        {
                            populateBankItems();

                            System.out.println(S[4]);

                            running = true;

                            return;
                        }
                        else
                        {

                            if (!setupDone)
                            {
                                TaskRunner.start();

                                setupDone = true;
                            }

                            while (!TaskRunner.finished && !SybeViaShamans.stopped)
                            {
                                TaskRunner.tick(S[5]);

                                Time.sleepTicks(1);
                            }

                            BankWalker.withdrawEach(itemIds, 1);

                            BankWalker.withdrawItem(I_COINS, 1000);

                            BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, 1);

                            if (Inventory.contains(itemIds))
                            {
                                BankWalker.withdrawItem(I_LOBSTER, 100);
                            }
                        }
                    }
                }
            }

            if (carriesAllGear())
            {
                wieldByAttackLevel();

                setupDone = false;

                if (isAtLeast(Movement.getRunEnergy(), 15) && !Movement.isRunEnabled())
                {
                    Movement.toggleRun();
                }

                if (Equipment.contains(I_IRON_SCIMITAR) || Equipment.contains(I_STEEL_SCIMITAR) || Equipment.contains(I_MITHRIL_SCIMITAR) || Equipment.contains(I_ADAMANT_SCIMITAR) || Equipment.contains(I_RUNE_SCIMITAR))
                {
                    setAttackStyleByLevels();
                }

                if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 45.0)))
                {
                    if (Inventory.contains(I_LOBSTER))
                    {
                        Inventory.getFirst(I_LOBSTER).interact(S[6]);

                        Time.sleepTicks(1);
                    }
                }

                if (isLessThan(Skills.getLevel(Skill.ATTACK), 20) && isLessThan(Skills.getLevel(Skill.STRENGTH), 20))
                {
                    walkToSafeSpot();
                }

                if ((isLessThan(Skills.getLevel(Skill.ATTACK), 30) && !isLessThan(Skills.getLevel(Skill.ATTACK), 20)) || (isLessThan(Skills.getLevel(Skill.STRENGTH), 30) && !isLessThan(Skills.getLevel(Skill.STRENGTH), 20)) || (isLessThan(Skills.getLevel(Skill.DEFENCE), 30) && !isLessThan(Skills.getLevel(Skill.DEFENCE), 20)) || (isAtLeast(Skills.getLevel(Skill.ATTACK), 20) && isAtLeast(Skills.getLevel(Skill.STRENGTH), 20)))
                {
                    returnToSafeSpotAlt();
                }

                if ((isAtLeast(Skills.getLevel(Skill.ATTACK), 30) && isAtLeast(Skills.getLevel(Skill.STRENGTH), 30) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 30)))
                {
                    fightInArea();
                }
            }
        }
    }

    public static void walkToSafeSpot()
    {
        if (Dialog.isOpen())
        {
            Dialog.close();
        }

        if (!safeArea.contains(Players.getLocal().getWorldLocation()))
        {
            SybeViaShamans.status = S[13];

            Movement.walkTo(new WorldPoint(3170, 3330, 0));

            Time.sleepTicks(1);
        }

        if (safeArea.contains(Players.getLocal().getWorldLocation()))
        {
            SybeViaShamans.status = S[14];

            fightNearbyNpc();
        }
    }

    public static void returnToSafeSpotAlt()
    {
        if (Dialog.isOpen())
        {
            Dialog.close();
        }

        if (!safeArea.contains(Players.getLocal().getWorldLocation()))
        {
            SybeViaShamans.status = S[24];

            Movement.walkTo(exitPoint);

            Time.sleepTicks(1);
        }

        if (safeArea.contains(Players.getLocal().getWorldLocation()))
        {
            SybeViaShamans.status = S[25];

            fightNearbyNpc();
        }
    }

    private static void fightNearbyNpc()
    {
        if ((isNegative(compareDoublesSigned(AutomationTasks.hitpointPercent(), 30.0))))
        {
            if (Inventory.contains(I_LOBSTER))
            {
                Inventory.getFirst(I_LOBSTER).interact(S[15]);

                Time.sleepTicks(1);
            }
        }

        AutomationTasks.openCombatOptions();

        if (Players.getLocal().getInteracting() == null)
        {
            NPC guard = NPCs.getNearest(npc ->
                    ((npc.getName().contains(S[39]) || npc.getName().contains(S[40])) && npc.hasAction(new String[]{S[41]}) && npc.getInteracting() == null && !npc.isDead()));

            List<NPC> nearbyNpcs = NPCs.getAll(new String[]{S[16]}).stream()
                    .filter(npc -> isSame(npc.getInteracting(), Players.getLocal()))
                    .collect(Collectors.toList());

            if (isNotNull(guard) && nearbyNpcs.isEmpty() && !Players.getLocal().isMoving())
            {
                guard.interact(S[17]);

                Time.sleepTicks(3);
            }

            if (!nearbyNpcs.isEmpty() && Players.getLocal().getInteracting() == null)
            {
                nearbyNpcs.get(0).interact(S[18]);

                Time.sleepTicks(3);
            }
        }
    }

    @Override
    public int loop() { try { runMainLoop(); } catch (Exception e) { e.printStackTrace(); return 0; } return 0; }

    /**
     * True when every scimitar and lobsters are carried, worn or banked.
     */
    public static boolean ownsAllGear()
    {
        if (!Equipment.contains(I_IRON_SCIMITAR) && !Inventory.contains(I_IRON_SCIMITAR) && !Bank.contains(I_IRON_SCIMITAR))
        {
            return false;
        }

        if (!Equipment.contains(I_STEEL_SCIMITAR) && !Inventory.contains(I_STEEL_SCIMITAR) && !Bank.contains(I_STEEL_SCIMITAR))
        {
            return false;
        }

        if (!Equipment.contains(I_MITHRIL_SCIMITAR) && !Inventory.contains(I_MITHRIL_SCIMITAR) && !Bank.contains(I_MITHRIL_SCIMITAR))
        {
            return false;
        }

        if (!Equipment.contains(I_ADAMANT_SCIMITAR) && !Inventory.contains(I_ADAMANT_SCIMITAR) && !Bank.contains(I_ADAMANT_SCIMITAR))
        {
            return false;
        }

        if (!Equipment.contains(I_RUNE_SCIMITAR) && !Inventory.contains(I_RUNE_SCIMITAR) && !Bank.contains(I_RUNE_SCIMITAR))
        {
            return false;
        }

        if (!Inventory.contains(I_LOBSTER) && !Bank.contains(I_LOBSTER))
        {
            return false;
        }

        return true;
    }

    @Override
    public String getTaskName() { return S[26]; }

    private static boolean isAtMost(int a, int b) { return a <= b; }

    private static boolean isNotSame(Object a, Object b) { return a != b; }

    private static int compareDoublesSigned(double a, double b) { return (a < b ? -1 : (a == b ? 0 : 1)); }

    public static void wieldByAttackLevel()
    {
        AutomationTasks.openCombatOptions();

        if (isLessThan(Skills.getLevel(Skill.ATTACK), 5) && Inventory.contains(I_IRON_SCIMITAR))
        {
            Inventory.getFirst(I_IRON_SCIMITAR).interact(S[19]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 5) && isLessThan(Skills.getLevel(Skill.ATTACK), 20) && Inventory.contains(I_STEEL_SCIMITAR))
        {
            Inventory.getFirst(I_STEEL_SCIMITAR).interact(S[20]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 20) && isLessThan(Skills.getLevel(Skill.ATTACK), 30) && Inventory.contains(I_MITHRIL_SCIMITAR))
        {
            Inventory.getFirst(I_MITHRIL_SCIMITAR).interact(S[21]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 30) && isLessThan(Skills.getLevel(Skill.ATTACK), 40) && Inventory.contains(I_ADAMANT_SCIMITAR))
        {
            Inventory.getFirst(I_ADAMANT_SCIMITAR).interact(S[22]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), 40) && Inventory.contains(I_RUNE_SCIMITAR))
        {
            Inventory.getFirst(I_RUNE_SCIMITAR).interact(S[23]);
        }
    }

    private static void fightInArea()
    {
        WorldArea midArea = new WorldArea(3355, 3131, 38, 39, 0);
        WorldPoint midPoint = new WorldPoint(3377, 3150, 0);
        WorldPoint hopPoint = new WorldPoint(3370, 3166, 0);

        AutomationTasks.openCombatOptions();

        if (!midArea.contains(Players.getLocal().getWorldLocation())) {

            WorldPoint tile = new WorldPoint(3268, 3230, 0);
            WorldPoint tile2 = new WorldPoint(3268, 3227, 0);
            if (Players.getLocal().getWorldLocation().equals(tile) || Players.getLocal().getWorldLocation().equals(tile2)) {
                WorldPoint target = new WorldPoint(3278, 3226, 0);

                AutomationTasks.clickWalkTile(target);

                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(target), 4500);
            }

            SybeViaShamans.status = S[7];

            Movement.walkTo(midPoint);

            Time.sleepTicks(1);
        }

        List<Player> inArea = Players.getAll(player -> midArea.contains(player));

        if (midArea.contains(Players.getLocal().getWorldLocation()) && (isAtLeast(inArea.size(), 6)))
        {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(hopPoint), 2))
            {
                SybeViaShamans.status = S[8];
                Movement.walkTo(hopPoint);

                Time.sleepTicks(1);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(hopPoint), 2))
            {
                SybeViaShamans.status = S[9];

                hopWorld();
            }
        }

        if (midArea.contains(Players.getLocal().getWorldLocation()) && isLessThan(inArea.size(), 6))
        {
            if (isNotNull(Players.getLocal().getInteracting()))
            {
                SybeViaShamans.status = S[10];
            }

            if (Players.getLocal().getInteracting() == null)
            {
                NPC frog = NPCs.getNearest(npc ->
                        (npc.getName().contains(S[43]) && npc.getInteracting() == null && !npc.isDead()));

                NPC attacker = NPCs.getNearest(npc -> (npc.getName().contains(S[42]) && isSame(npc.getInteracting(), Players.getLocal()) && !npc.isDead()));

                if (isNotNull(frog) && attacker == null)
                {
                    SybeViaShamans.status = S[11];
                    frog.interact(S[12]);

                    Time.sleepTicks(2);
                }
            }
        }
    }

    /**
     * Hops to a random free-to-play world with a moderate population whose activity matches none of the excluded patterns.
     */
    public static void hopWorld()
    {
        Worlds.hopTo(Worlds.getRandom(world -> !world.isMembers()
                && isAtMost(world.getPlayerCount(), 1950)
                && world.getId() != Worlds.getCurrentId()
                && !world.getActivity().endsWith(S[27])
                && !world.getActivity().endsWith(S[28])
                && !world.getActivity().startsWith(S[29])
                && !world.getActivity().startsWith(S[30])
                && world.getId() != 474
                && world.getId() != 533
                && world.getId() != 533
                && !world.getActivity().contains(S[31])
                && !world.getActivity().contains(S[32])
                && !world.getActivity().contains(S[33])
                && !world.getActivity().startsWith(S[34])
                && !world.getActivity().endsWith(S[35])
                && !world.getActivity().endsWith(S[36])
                && !world.getActivity().endsWith(S[37])
                && !world.getActivity().startsWith(S[38])
                && isGreater(world.getPlayerCount(), 30)));
    }

    public static void populateBankItems()
    {
        if (!Bank.contains(I_LOBSTER))
        {
            buyList.add(new IntTriple(I_LOBSTER, 100, 500));
        }

        if (!Bank.contains(I_RUNE_SCIMITAR))
        {
            buyList.add(new IntTriple(I_RUNE_SCIMITAR, 1, 25000));
        }

        if (!Bank.contains(I_IRON_SCIMITAR))
        {
            buyList.add(new IntTriple(I_IRON_SCIMITAR, 1, 5000));
        }

        if (!Bank.contains(I_STEEL_SCIMITAR))
        {
            buyList.add(new IntTriple(I_STEEL_SCIMITAR, 1, 5000));
        }

        if (!Bank.contains(I_MITHRIL_SCIMITAR))
        {
            buyList.add(new IntTriple(I_MITHRIL_SCIMITAR, 1, 15000));
        }

        if (!Bank.contains(I_ADAMANT_SCIMITAR))
        {
            buyList.add(new IntTriple(I_ADAMANT_SCIMITAR, 1, 15000));
        }
    }

    public static void setAttackStyleByLevels()
    {
        int strength = Skills.getLevel(Skill.STRENGTH);
        int attack = Skills.getLevel(Skill.ATTACK);
        int defence = Skills.getLevel(Skill.DEFENCE);

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), 4) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 4) && isLessThan(Skills.getLevel(Skill.ATTACK), 6) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 4) && isAtLeast(Skills.getLevel(Skill.ATTACK), 6) && isLessThan(Skills.getLevel(Skill.DEFENCE), 7) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), 8) && isAtLeast(Skills.getLevel(Skill.ATTACK), 6) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 7) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 8) && isLessThan(Skills.getLevel(Skill.ATTACK), 8) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 7) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 8) && isAtLeast(Skills.getLevel(Skill.ATTACK), 8) && isLessThan(Skills.getLevel(Skill.DEFENCE), 11) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), 12) && isAtLeast(Skills.getLevel(Skill.ATTACK), 8) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 11) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 12) && isLessThan(Skills.getLevel(Skill.ATTACK), 12) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 11) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FIRST))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (isAtLeast(Skills.getLevel(Skill.STRENGTH), 12) && isAtLeast(Skills.getLevel(Skill.ATTACK), 12) && isLessThan(Skills.getLevel(Skill.DEFENCE), 15) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.FOURTH))
        {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (isLessThan(Skills.getLevel(Skill.STRENGTH), 14) && isAtLeast(Skills.getLevel(Skill.ATTACK), 12) && isAtLeast(Skills.getLevel(Skill.DEFENCE), 15) && isNotSame(Combat.getAttackStyle(), Combat.AttackStyle.SECOND))
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
    }

    private static void initConstants()
    {
        itemIds = new int[5];

        itemIds[0] = I_IRON_SCIMITAR;
        itemIds[1] = I_STEEL_SCIMITAR;
        itemIds[2] = I_ADAMANT_SCIMITAR;
        itemIds[3] = I_MITHRIL_SCIMITAR;
        itemIds[4] = I_RUNE_SCIMITAR;

        spawnArea = new WorldArea(3225, 3290, 11, 11, 0);
        lobbyArea = new WorldArea(3244, 3280, 21, 16, 0);
        fightArea = new WorldArea(3185, 3167, 48, 30, 0);

        startPoint = new WorldPoint(3213, 3181, 0);
        homePoint = new WorldPoint(3254, 3290, 0);
        centerPoint = new WorldPoint(3231, 3296, 0);
        safeArea = new WorldArea(3154, 3319, 34, 25, 0);
        exitPoint = new WorldPoint(3169, 3330, 0);
    }

    private static void initStrings()
    {
        S[0] = decryptDes("", "");
        S[1] = decryptXor("",
                "");
        S[2] = decryptXor("", "");
        S[3] = decryptAes("", "");
        S[4] = decryptAes("",
                "");
        S[5] = decryptXor("", "");
        S[6] = decryptXor("", "");
        S[7] = decryptDes("", "");
        S[8] = decryptXor("", "");
        S[9] = decryptDes("", "");
        S[10] = decryptAes("", "");
        S[11] = decryptDes("", "");
        S[12] = decryptDes("", "");
        S[13] = decryptAes("", "");
        S[14] = decryptXor("", "");
        S[15] = decryptAes("", "");
        S[16] = decryptDes("", "");
        S[17] = decryptXor("", "");
        S[18] = decryptAes("", "");
        S[19] = decryptAes("", "");
        S[20] = decryptXor("", "");
        S[21] = decryptXor("", "");
        S[22] = decryptXor("", "");
        S[23] = decryptDes("", "");
        S[24] = decryptAes("", "");
        S[25] = decryptAes("", "");
        S[26] = decryptAes("", "");
        S[27] = decryptAes("", "");
        S[28] = decryptAes("", "");
        S[29] = decryptAes("", "");
        S[30] = decryptAes("", "");
        S[31] = decryptAes("", "");
        S[32] = decryptDes("", "");
        S[33] = decryptDes("", "");
        S[34] = decryptAes("", "");
        S[35] = decryptDes("", "");
        S[36] = decryptXor("", "");
        S[37] = decryptXor("", "");
        S[38] = decryptAes("", "");
        S[39] = decryptDes("", "");
        S[40] = decryptAes("", "");
        S[41] = decryptXor("", "");
        S[42] = decryptXor("", "");
        S[43] = decryptDes("", "");
    }

    private static String decryptDes(String toDecrypt, String secret)
    {
        try {
            MessageDigest digest = MessageDigest.getInstance("");

            byte[] digestOfPassword = digest.digest(secret.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(digestOfPassword, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] plainTextBytes = cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8)));

            return new String(plainTextBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptAes(String toDecrypt, String secret)
    {
        try
        {
            SecretKeySpec key   = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher   = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptXor(String toDecrypt, String secret)
    {
        toDecrypt = new String(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder plainText = new StringBuilder();

        char[] secretChars  = secret.toCharArray();
        char[] toDecryptCharArray = toDecrypt.toCharArray();

        int index = 0;

        for (char c : toDecryptCharArray)
        {
            plainText.append((char)(c ^ secretChars[index % secretChars.length]));
            index++;
        }

        return plainText.toString();
    }

    @Override
    public boolean isPaused() { return false; }

    /**
     * True when every scimitar is worn or carried and lobsters are in the inventory.
     */
    public static boolean carriesAllGear()
    {
        return (Equipment.contains(I_IRON_SCIMITAR) || Inventory.contains(I_IRON_SCIMITAR))
                && (Equipment.contains(I_STEEL_SCIMITAR) || Inventory.contains(I_STEEL_SCIMITAR))
                && (Equipment.contains(I_MITHRIL_SCIMITAR) || Inventory.contains(I_MITHRIL_SCIMITAR))
                && (Equipment.contains(I_ADAMANT_SCIMITAR) || Inventory.contains(I_ADAMANT_SCIMITAR))
                && (Equipment.contains(I_RUNE_SCIMITAR) || Inventory.contains(I_RUNE_SCIMITAR))
                && Inventory.contains(I_LOBSTER);
    }
}
