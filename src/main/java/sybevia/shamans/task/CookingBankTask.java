/*
 * Automates Cooking training by cycling between banking for raw food and cooking it, and switches
 * into a buying phase when supplies run out. Each loop pass calls runCookingLoop. While active is
 * set, that method hands the shared missingItems list to GrandExchangeTrader and clears active
 * once the list is empty. Otherwise it banks for the raw food that matches the current Cooking
 * level, walks to cookingSpot and cooks at a nearby object. The same level bands (below 15, 15 to
 * 29, 30 and up) pick the food id in banking, hasIngredients and addMissingItems. Numbers and
 * texts come from the intConstants and stringConstants tables built in the static block.
 */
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CookingBankTask implements Task {
    public static final int lowLevelRawFoodId = 317;
    public static final int midLevelRawFoodId = 335;
    public static final int highLevelRawFoodId = 359;

    /**
     * Holds the entries queued for purchase. addMissingItems appends to it and
     * GrandExchangeTrader.runTrades reads it. Nothing here removes duplicates, so each call of
     * addMissingItems adds fresh entries.
     */
    public static List<IntTriple> missingItems = new ArrayList<>();
    /**
     * When true, a pass only trades. It is set after a banking pass finds the level's raw food
     * absent, and cleared once missingItems is empty after a trade run.
     */
    public static boolean active;

    public static final WorldPoint bankSpot = new WorldPoint(3269,3168,0);
    /**
     * Reference point for distance checks. Within 5 tiles counts as close enough to cook, and more
     * than 25 tiles triggers the extra withdrawal in the bank branch.
     */
    public static final WorldPoint cookingSpot = new WorldPoint(3272,3180,0);


    private static int[] intConstants;
    private static String[] stringConstants;
    static {
        // initIntConstants must run first. initStringConstants sizes its array from
        // intConstants[41] (16) and indexes through the int table, and decodeXor and decryptDes
        // also read intConstants.
        initIntConstants();
        initStringConstants();
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Throughout the loop, isZero(b ? 1 : 0) means !b and isNotZero(b ? 1 : 0) means b.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    @Override
    public String getTaskName() {
        // intConstants[34] holds 13, so this returns string slot 13.
        return stringConstants[intConstants[34]];
    }

    @Override
    public boolean isComplete() {
        // The task finishes once Cooking reaches level 99 or higher.
        return isAtLeast(Skills.getLevel(Skill.COOKING), 99);
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public int loop() {
        runCookingLoop();
        // Each pass makes exactly one runCookingLoop call and then returns the fixed value 100 to
        // the Task caller.
        return 100;
    }

    public static void runCookingLoop() {
        if (isNotZero(active ? 1 : 0)) {
            SybeViaShamans.status = stringConstants[0];
            // runTrades gets the same list object that addMissingItems filled, so the trades work
            // on the entries queued by the earlier banking pass.
            GrandExchangeTrader.runTrades(missingItems);
            if (isLessThan(missingItems.size(), 1)) {
                System.out.println(stringConstants[1]);
                // intConstants[0] is 0, so this sets active to false. The separate check below
                // then lets banking start in this same call.
                active = intConstants[0] != 0;
            }
        }

        // This is a fresh check rather than an else, so a trading phase that just ended falls
        // straight through to banking.
        if (isZero(active ? 1 : 0)) {
            if (isZero(hasIngredients() ? 1 : 0)) {

                BankLocation nearest = BankLocation.getNearest();
                // The walk runs only when a nearest bank exists and the player stands outside its
                // area.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[2];
                    BankWalker.walkToBankLocation(nearest);
                }


                // The location is read again, so banking can go ahead in this pass if the walk
                // above ended inside the area.
                if (isNotNull(nearest) && isNotZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringConstants[3];

                    if (isZero(Bank.isOpen() ? 1 : 0)) {//open the bank
                        BankWalker.openBank();
                        // Waits up to 5000 ms for the bank interface after trying to open it.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (isNotZero(Bank.isOpen() ? 1 : 0)) {
                        //make sure inv,eq is empty
                        if (isPositive(Inventory.getAll().size())) {
                            // Emptying inventory and equipment leaves free slots for the
                            // withdrawAll calls below. It also means the equipped check for item
                            // 2552 further down sees that item as unworn again.
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }

                    //no raw food for this level, queue the missing items & exit
                    if ( (isLessThan(Skills.getLevel(Skill.COOKING) ,  15)
                            && isZero( Bank.contains( lowLevelRawFoodId) ? 1 : 0)
                    )) {
                        // Example: at level 10 with no id 317 in the bank, addMissingItems queues
                        // (317, 250, 300) plus any other absent supplies. The call then prints
                        // string slot 4 (intConstants[7]), and the next pass trades instead of
                        // banking.
                        addMissingItems();
                        System.out.println( stringConstants[intConstants[7]] );
                        // intConstants[1] is 1, so this sets active to true. The return skips
                        // every withdrawal below.
                        active = intConstants[1] != 0;
                        return;
                    }

                    //no raw food for this level, queue the missing items & exit
                    if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 15)
                            && isLessThan(Skills.getLevel(Skill.COOKING) , 30)
                    )
                            &&
                            (isZero( Bank.contains( midLevelRawFoodId) ? 1 : 0)
                            )) {
                        addMissingItems();
                        System.out.println( stringConstants[intConstants[10]] );
                        active = intConstants[1] != 0;
                        return;
                    }

                    //no raw food for this level, queue the missing items & exit
                    if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 30)
                    )
                            &&
                            (isZero( Bank.contains( highLevelRawFoodId) ? 1 : 0)
                            )) {
                        addMissingItems();
                        System.out.println( stringConstants[intConstants[12]] );
                        active = intConstants[1] != 0;
                        return;
                    }

                    // intConstants[13] is 2552 and intConstants[14] is 25. The withdrawal happens
                    // only when item 2552 is not equipped and the player is more than 25 tiles
                    // from cookingSpot.
                    if ( (isZero( Equipment.contains( intConstants[13] ) ? 1 : 0)
                    )
                            &&
                            (isGreaterThan(
                                    Players.getLocal().getWorldLocation().distanceTo(cookingSpot) , intConstants[14]
                            )
                            )) {
                        // Withdraws one of ConstantTables.ringOfDueling. It then waits one tick
                        // and up to 5000 ms (intConstants[4]) until the inventory holds at least
                        // one item 2552, building a one-element id array on each poll.
                        BankWalker.withdrawUntilHeld( ConstantTables.ringOfDueling,
                                         intConstants[1]);
                        Time.sleepTicks( intConstants[1] ); Time.sleepUntil(
                            () -> { int[] probe = new int[ intConstants[1] ]; probe[
                                        intConstants[0] ] = intConstants[13];
                                        return isPositive( Inventory.getCount( probe ) ); },
                                        intConstants[4]);

                    }
                    // The three level bands don't overlap, so exactly one withdrawAll runs per
                    // banking pass. Each one waits a tick and then up to 5000 ms for the food id
                    // to appear in the inventory.
                    if ( (isLessThan(Skills.getLevel(Skill.COOKING) ,  15
                    ))
                            ) {
                        Bank.withdrawAll( intConstants[6],
                             Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1); Time.sleepUntil( () ->
                             { int[] probe = new int[ intConstants[1] ]; probe[
                     intConstants[0] ] = intConstants[6];
                     return isPositive( Inventory.getCount( probe ) ); }, intConstants[4] );
                    }
                    if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 15)
                            && isLessThan(Skills.getLevel(Skill.COOKING) ,  30
                            ))
                            ) {
                        Bank.withdrawAll( intConstants[9],
                             Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1); Time.sleepUntil( () ->
                             { int[] probe = new int[ intConstants[1] ]; probe[
                     intConstants[0] ] = intConstants[9];
                     return isPositive( Inventory.getCount( probe ) ); }, intConstants[4] );
                    }
                    if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 30)
                    ))
                            {
                        Bank.withdrawAll( intConstants[11],
                             Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1); Time.sleepUntil( () ->
                             { int[] probe = new int[ intConstants[1] ]; probe[
                     intConstants[0] ] = intConstants[11];
                     return isPositive( Inventory.getCount( probe ) ); }, intConstants[4] );
                    }


                }


            }



            // hasIngredients is evaluated again here, so a successful withdrawal leads into
            // walking and cooking in the same pass.
            if (isNotZero(hasIngredients() ? 1 : 0)) {

                //equip item before walking
            if (isNotZero(Inventory.contains( intConstants[13] ) ? 1 : 0) &&
            (isZero( Equipment.contains( intConstants[13] ) ? 1 : 0)
            )) {
                // String slot 7 (intConstants[15]) is the status shown here. This step runs only
                // when item 2552 is in the inventory but not worn.
                SybeViaShamans.status = stringConstants[intConstants[15]];

                Item first = Inventory.getFirst( intConstants[13] );
                    // Interacts with item 2552 using the action text in string slot 8, then waits
                    // 3 ticks.
                    if ( (isNotNull(first)) )
                    { first.interact( stringConstants[intConstants[16]] ); Time.sleepTicks( 3);
                    }
                }

                //walk to spot
                if ( (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(cookingSpot) ,  intConstants[10]
                )
                )
                        ) {
                    // intConstants[10] is 5, so the walk starts only beyond 5 tiles. After a walk
                    // call it sleeps 4 ticks (intConstants[7]), and later passes repeat the walk
                    // until the distance drops to 5 or less.
                    SybeViaShamans.status = stringConstants[intConstants[17]];
                    Movement.walkTo(cookingSpot) ; Time.sleepTicks( intConstants[7]) ;

                }

                //cook
                if ( (isAtMost(
                        Players.getLocal().getWorldLocation().distanceTo(cookingSpot) ,  intConstants[10]
                )
                )
                        )
                { SybeViaShamans.status = stringConstants[intConstants[18]];
                    // Searches from the player's position for the nearest object whose name equals
                    // string slot 11. If none is found, the pass ends without cooking.
                    String[] names = new String[1]; names[0] =
                    stringConstants[intConstants[19]]; TileObject nearest = TileObjects.getNearest( Players.getLocal().getWorldLocation(),
                         names
                    );
                    // The object is used with the action in string slot 12 only when the
                    // production interface is closed. The code then waits 2 ticks and up to 5000
                    // ms for it to open.
                    if ( (isNotNull(nearest) )
                    ) { if ( ( isZero( Production.isOpen() ? 1 : 0 )
                    )
                    ) { nearest.interact( stringConstants[intConstants[20]] ); Time.sleepTicks( 2);
                        Time.sleepUntil( () ->  Production.isOpen(), 5000); }
                        // Picks production option 1 (intConstants[1]) and waits 4 ticks. The
                        // lambda returns false while ingredients remain and no dialog is open, so
                        // the wait ends when the food runs out, a dialog appears, or 65000 ms
                        // (intConstants[21]) pass.
                        if ( (isNotZero(
                                Production.isOpen() ? 1 : 0 )
                        ))  { Production.chooseOption(intConstants[1]  ); Time.sleepTicks(
                        intConstants[7]);
                            // wait until the ingredients run out or a dialog opens
                            Time.sleepUntil( () ->  { if ( (isNotZero(hasIngredients() ? 1 : 0) &&
                                             ! isNotZero( Dialog.isOpen() ? 1 : 0) )
                                    ) { return intConstants[0] != 0; } return intConstants[1] != 0; }, intConstants[21]); }
                    }
                }

            }

    }
    }


    /**
     * Counts the raw food for the current band in the inventory. Example: at level 22 the first
     * test fails and the second passes, so it returns whether the count of id 335
     * (intConstants[9]) is above zero. Below 15 it falls through to id 317.
     */
    private static boolean hasIngredients() {

        if ( (isAtLeast(Skills.getLevel(Skill.COOKING) ,   30) ))
        { int[] ids = new int[ intConstants[1] ]; ids[
        intConstants[0] ] = intConstants[11];
        return isPositive( Inventory.getCount(ids)); }
        if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 15)
                && isLessThan(Skills.getLevel(Skill.COOKING) ,  30
                )) ) { int[] ids = new int[ intConstants[1] ]; ids[
                intConstants[0] ] = intConstants[9];
            return isPositive( Inventory.getCount(ids)); }

            int[] ids = new int[ intConstants[1] ]; ids[
            intConstants[0] ] = intConstants[6];
            return isPositive( Inventory.getCount(ids));

    }

    /**
     * Appends one food entry for the current level band, because the three bands cover every level
     * without overlap. It then adds further entries for supplies the open bank lacks. The three
     * ints of each entry come straight from the table, for example (335, 500, 200) for levels 15
     * to 29.
     */
    private static void addMissingItems() {
        if (isLessThan(Skills.getLevel(Skill.COOKING), 15)) { missingItems.add(new IntTriple(
                intConstants[6] , intConstants[22], intConstants[23])); }

        if (
                (isAtLeast(Skills.getLevel(Skill.COOKING) , 15)
                        && isLessThan(Skills.getLevel(Skill.COOKING) ,  30
                        ))) { missingItems.add(new IntTriple(
                        intConstants[9] ,
                        intConstants[24], intConstants[25])); }

        if ( (isAtLeast(Skills.getLevel(Skill.COOKING) , 30) )) { missingItems.add(new IntTriple(
                intConstants[11] ,
                intConstants[24], intConstants[25])); }

        // This test matches by name rather than id. It searches for an item whose lowercased name
        // contains string slot 15 (intConstants[5]), and queues (2552, 20, 2000) only when no bank
        // item matches.
        if ( (isZero( Bank.contains(item ->
                         item.getName().toLowerCase().contains( stringConstants[intConstants[5]] ) )
                ? 1 : 0))
        ){
            missingItems.add(new IntTriple( intConstants[13] ,
                    intConstants[26], intConstants[27])); }



        // This uses the same name test with string slot 14. When nothing matches, it queues
        // (11980, 5, 25000).
        if ( (isZero( Bank.contains(item ->
                         item.getName().toLowerCase().contains( stringConstants[intConstants[36]] ) )
                ? 1 : 0)) )
        { missingItems.add(new IntTriple(
                intConstants[28] ,
                intConstants[10], intConstants[29])); }


        // Unlike the two checks above, this one tests by id. It queues (8007, 40, 900) when id
        // 8007 is absent from the bank.
        int[] ids = new int[ intConstants[1] ]; ids[
            intConstants[0] ] = intConstants[30];
        if (isZero( Bank.contains(
        ids
        ) ? 1 : 0)) {

            missingItems.add(new IntTriple( intConstants[30] ,
                    intConstants[31], intConstants[32]));
        }
    }

    /**
     * Hashes the UTF-8 key bytes and keeps the first 8 bytes (intConstants[16]), the key length
     * DES needs. It then Base64-decodes the text, decrypts it with DES and reads the result as
     * UTF-8. Any exception is printed and null is returned.
     */
    private static String decryptDes(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance(
     "" ).digest(
                    key.getBytes(StandardCharsets.UTF_8)),  intConstants[16] ),
     "DES" );

            Cipher cipher = Cipher.getInstance( "DES" );
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8 );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptDes, except that the whole digest becomes the key and the
     * cipher comes from the names given to getInstance. Failures also print a stack trace and
     * return null.
     */
    private static String decryptDigest(String text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance(
 "" ).digest(
                    key.getBytes(StandardCharsets.UTF_8)),
 "" );

            Cipher cipher = Cipher.getInstance( "" );
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] decodedBytes = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8 );        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Base64-decodes the input to a UTF-8 string and XORs each character with the key character at
     * i % key length, cycling through the key. Example: a 5-character input with a 2-character key
     * uses key positions 0, 1, 0, 1, 0.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8 )),
                StandardCharsets.UTF_8 );        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int i = intConstants[0] ;
        for (char c : encoded.toCharArray()) {
            builder.append((char) (c ^ keyChars[i % keyChars.length]));            i++;
        }
        return String.valueOf(builder);
    }

    private static void initIntConstants() {
        // Some entries are levels or coordinates, while others only serve as indexes into
        // stringConstants, such as 7 to 14.
        intConstants = new int[42];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 5000;
        intConstants[5] = 15;
        intConstants[6] = 317;
        intConstants[7] = 4;
        intConstants[8] = 30;
        intConstants[9] = 335;
        intConstants[10] = 5;
        intConstants[11] = 359;
        intConstants[12] = 6;
        intConstants[13] = 2552;
        intConstants[14] = 25;
        intConstants[15] = 7;
        intConstants[16] = 8;
        intConstants[17] = 9;
        intConstants[18] = 10;
        intConstants[19] = 11;
        intConstants[20] = 12;
        intConstants[21] = 65000;
        intConstants[22] = 250;
        intConstants[23] = 300;
        intConstants[24] = 500;
        intConstants[25] = 200;
        intConstants[26] = 20;
        intConstants[27] = 2000;
        intConstants[28] = 11980;
        intConstants[29] = 25000;
        intConstants[30] = 8007;
        intConstants[31] = 40;
        intConstants[32] = 900;
        intConstants[33] = 100;
        intConstants[34] = 13;
        intConstants[35] = 99;
        intConstants[36] = 14;
        intConstants[37] = 3269;
        intConstants[38] = 3168;
        intConstants[39] = 3272;
        intConstants[40] = 3180;
        intConstants[41] = 16;
    }

    private static void initStringConstants() {
        // The table has 16 slots, and the assignments below write each index from 0 to 15 exactly
        // once, reached through intConstants entries that hold those numbers.
        stringConstants = new String[ intConstants[41] ];
        stringConstants[ intConstants[0] ] = decryptDigest("", "");
        stringConstants[ intConstants[1] ] = decodeXor("", "");
        stringConstants[ intConstants[2] ] = decodeXor("", "");
        stringConstants[ intConstants[3] ] = decodeXor("", "");
        stringConstants[ intConstants[7] ] = decodeXor("", "");
        stringConstants[ intConstants[10] ] = decodeXor("", "");
        stringConstants[ intConstants[12] ] = decryptDes("", "");
        stringConstants[ intConstants[15] ] = decryptDes("", "");
        stringConstants[ intConstants[16] ] = decryptDes("", "");
        stringConstants[ intConstants[17] ] = decodeXor("", "");
        stringConstants[ intConstants[18] ] = decryptDigest("", "");
        stringConstants[ intConstants[19] ] = decryptDigest("", "");
        stringConstants[ intConstants[20] ] = decryptDes("", "");
        stringConstants[ intConstants[34] ] = decryptDigest("", "");
        stringConstants[ intConstants[36] ] = decryptDes("", "");
        stringConstants[ intConstants[5] ] = decryptDes("", "");
    }
}
