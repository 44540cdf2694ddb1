package sybevia.shamans.task;

public class DialogConstants {
    private static int[] values;
    public static int staminaPrice;
    public static int mediumValue;
    public static int largeValue;

    static {
        initValues();
        staminaPrice = values[0];
        mediumValue = values[1];
        largeValue = values[2];
    }

    private static void initValues() {
        values = new int[3];
        values[0] = 14000;
        values[1] = 125000;
        values[2] = 10000000;
    }
}
