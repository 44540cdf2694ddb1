package sybevia.shamans.task;

public class ConstantTables {
    // ring of dueling (8..1 charges)
    public static int[] ringOfDueling = {2552, 2554, 2556, 2558, 2560, 2562, 2564, 2566};
    // burning amulet (5..1 charges)
    public static int[] burningAmulet = {21166, 21169, 21171, 21173, 21175};
    // ring of wealth (5..1 charges)
    public static int[] ringOfWealth = {11980, 11982, 11984, 11986, 11988};
    // games necklace (8..1 charges)
    public static int[] gamesNecklace = {3853, 3855, 3857, 3859, 3861, 3863, 3865, 3867};
    // prayer potion (4..1 doses)
    public static int[] prayerPotion = {2434, 139, 141, 143};
    // stamina potion (4..1 doses)
    public static int[] staminaPotion = {12625, 12627, 12629, 12631};
    // amulet of glory (6..1 charges)
    public static int[] amuletOfGlory = {11978, 11976, 1712, 1710, 1708, 1706};
}
