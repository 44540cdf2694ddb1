package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class AutomationTasks
{
    private static String desDecode(String encoded, String key) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            
            javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(keyBytes, 8), "DES");
            
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec);
            
            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    private static String aesDecode(String encoded, String key) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            
            javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(keyBytes, "");
            
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKeySpec);
            
            byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        
        StringBuilder result = new StringBuilder();
        char[] keyArray = key.toCharArray();
        char[] encodedArray = encoded.toCharArray();
                
        for (int idx = 0, numElements = encodedArray.length, index = idx; index < numElements; index++) {
            char currentChar = encodedArray[index];
            result.append((char)(currentChar ^ keyArray[idx % keyArray.length]));
            idx++;
        }
        
        return result.toString();
    }

    private static final long startNanos;
    private static final long startMillis;
    public static final String defaultLabel;
    private static int[] intConstants;
    private static String[] stringConstants;
    static WorldArea excludedArea;
    static WorldPoint targetPoint;

    static final WorldArea regionA;
    static final WorldArea regionB;

    private static final Map<Integer, Integer> cache;

    static {
        initIntConstants();
        initStringConstants();

        defaultLabel = stringConstants[60];

        regionA = new WorldArea(
                intConstants[92],
                intConstants[93],
                intConstants[71],
                intConstants[77],
                intConstants[2]
        );
        regionB = new WorldArea(
                intConstants[94],
                intConstants[95],
                intConstants[26],
                intConstants[54],
                intConstants[0]
        );

        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();

        cache = new HashMap<>();
    }

    public static final Random random = new Random();

    public static boolean bankHasItem(int itemId) {
        return Bank.contains(itemId);
    }

    public static long currentElapsedMillis() {
        return startMillis + (System.nanoTime() - startNanos) / 1_000_000L;
    }

    public static long elapsedSince(long since) {
        return currentElapsedMillis() - since;
    }

    public static String formatNumber(int value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static String formatDuration(long millis) {
        // the stored pattern is first filled in with the field width
        String pattern = String.format(stringConstants[11], intConstants[3]);

        long totalSeconds = millis / 1000;
        String seconds = String.format(pattern, totalSeconds % 60);
        String minutes = String.format(pattern, (totalSeconds % 3600) / 60);
        String hours = String.format(pattern, totalSeconds / 3600);

        return hours + "" + minutes + "" + seconds;
    }

    public static int randomItemId() {
        int index = randomBetween(0, itemIds.length - 1);
        return itemIds[index];
    }

    public static void hopToWorld(int targetWorld) {
        if (Static.getClient().getWorld() != targetWorld) {
            World world = Static.getWorldService().getWorlds().findWorld(targetWorld);
            if (world != null) {
                if (Dialog.isOpen()) Dialog.close();

                net.runelite.api.World localWorld = Static.getClient().createWorld();
                localWorld.setActivity(world.getActivity());
                localWorld.setAddress(world.getAddress());
                localWorld.setId(world.getId());
                localWorld.setPlayerCount(world.getPlayers());
                localWorld.setLocation(world.getLocation());
                localWorld.setTypes(WorldUtil.toWorldTypes(world.getTypes()));

                Worlds.hopTo(localWorld);
            }
        }
    }

    public static void closeBankAndDialogs() {
        if (Bank.isOpen()) {
            Bank.close();
            Time.sleepTicks(intConstants[4]);
        }

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!Bank.isOpen()) {
            hopToRandomWorld();
        }
    }

    public static void adjustSettings() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (isVarbitUnset()) {
            if (!isWidgetPresent()) {
                interactSettingsWidget();
            }

            if (isWidgetPresent()) {
                Widget widget = Widgets.get(intConstants[25], intConstants[26], intConstants[7]);
                if (widget != null) {
                    widget.interact(stringConstants[18]);
                    Time.sleepTicks(intConstants[0]);
                }
                if (Vars.getBit(intConstants[28]) == 0) {
                    Widget att1 = Widgets.get(intConstants[25], intConstants[29], intConstants[21]);
                    if (att1 != null) {
                        if (!att1.isVisible()) {
                            Widget btn = Widgets.get(intConstants[25], intConstants[30], intConstants[5]);
                            Mouse.click(btn.getClickPoint().getX(), btn.getClickPoint().getY(), true);
                            Time.sleepTicks(intConstants[0]);
                        }

                        if (att1.isVisible()) {
                            att1.interact(stringConstants[19]);
                            Time.sleepTicks(intConstants[0]);
                        }
                    }
                }

                if (Vars.getBit(intConstants[31]) == 0) {
                    Widget att2 = Widgets.get(intConstants[25], intConstants[29], intConstants[32]);
                    if (att2 != null) {
                        if (!att2.isVisible()) {
                            Widget btn = Widgets.get(intConstants[25], intConstants[30], intConstants[5]);
                            Mouse.click(btn.getClickPoint().getX(), btn.getClickPoint().getY(), true);
                            Time.sleepTicks(intConstants[0]);
                        }

                        if (att2.isVisible()) {
                            att2.interact(stringConstants[20]);
                            Time.sleepTicks(intConstants[3]);
                        }
                    }
                }
            }
        }

        Widget cls = Widgets.get(intConstants[25], intConstants[4]);
        if (cls != null) {
            cls.interact(stringConstants[21]);
            Time.sleepTicks(intConstants[0]);
        }
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom(world -> {
            if (
                    world.isMembers()
                    && world.getPlayerCount() <= intConstants[75]
                    && world.getId() != Worlds.getCurrentId()
                    && !world.getActivity().endsWith(stringConstants[47])
                    && !world.getActivity().endsWith(stringConstants[48])
                    && !world.getActivity().startsWith(stringConstants[49])
                    && !world.getActivity().startsWith(stringConstants[50])
                    && world.getId() != intConstants[79]
                    && world.getId() != intConstants[80]
                    && world.getId() != intConstants[80]
                    && !world.getActivity().contains(stringConstants[51])
                    && !world.getActivity().contains(stringConstants[52])
                    && !world.getActivity().contains(stringConstants[53])
                    && !world.getActivity().startsWith(stringConstants[54])
                    && !world.getActivity().endsWith(stringConstants[55])
                    && !world.getActivity().endsWith(stringConstants[56])
                    && !world.getActivity().endsWith(stringConstants[57])
                    && !world.getActivity().startsWith(stringConstants[58])
                    && world.getPlayerCount() > intConstants[89]
            ) {
                return true;
            }
            return false;
        }));
    }

    public static void writeTextFile(String content) throws IOException {
        FileWriter fw = new FileWriter(stringConstants[12]);
        BufferedWriter bw = new BufferedWriter(fw);

        bw.write(content + System.getProperty(stringConstants[13]));
        bw.newLine();
        bw.close();
    }

    public static void postRequest(String urlString, String content) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod(stringConstants[35]);
            connection.setRequestProperty(stringConstants[36],stringConstants[37]);
            connection.setDoOutput(true);

            String payload = content + "";
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.writeBytes(payload);
            outputStream.flush();
            outputStream.close();

            int resCode = connection.getResponseCode();
            System.out.println("" + resCode);

            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static double hitpointPercent() {
        int current = Skills.getBoostedLevel(Skill.HITPOINTS);
        int level = Skills.getLevel(Skill.HITPOINTS);
        return ((double) current / (double) level) * 100.0;
    }

    public static void clickWalkTile(WorldPoint target) {
        Client client = Static.getClient();
        if (client.getLocalPlayer() == null) {
            return;
        }
        int sceneX = target.getX() - client.getBaseX();
        int sceneY = target.getY() - client.getBaseY();

        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());
        int canvasX = canvasPoint != null ? canvasPoint.getX() : intConstants[62];
        int canvasY = canvasPoint != null ? canvasPoint.getY() : intConstants[62];

        client.interact(0, MenuAction.WALK.getId(), sceneX, sceneY, canvasX, canvasY);
    }

    public static int randomBetween(int start, int end) {
        int delta = end - start;
        if (delta == 0) {
            return start;
        }

        if (Math.abs(delta) == 1) {
            return random.nextBoolean() ? start : end;
        }
        if (delta < 0) {
            int temp = start;
            start = end;
            end = temp;
        }

        return start + random.nextInt(end - start + 1);
    }

    public static boolean bankHasAllItems(int... itemIds) {
        for (int i = 0; i < itemIds.length; i++) {
            if (!bankHasItem(itemIds[i])) {
                System.out.println("" + itemIds[i]);
                return false;
            }
        }
        return true;
    }

    public static void useItemActions(int itemId) {
        if (Inventory.contains(itemId)) {
            if (!Equipment.contains(itemId)) {
                if (Inventory.getFirst(itemId).hasAction(stringConstants[23])) {
                    Inventory.getFirst(itemId).interact(stringConstants[24]);
                }
                if (Inventory.getFirst(itemId).hasAction(stringConstants[25])) {
                    Inventory.getFirst(itemId).interact(stringConstants[26]);
                }
                if (Inventory.getFirst(itemId).hasAction(stringConstants[27])) {
                    Inventory.getFirst(itemId).interact(stringConstants[28]);
                }
                if (itemId == intConstants[42]) {
                    Time.sleepTicks(intConstants[1]);
                    DialogNpcHandler.chooseDialogOption(stringConstants[29]);
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    private static void initIntConstants() {
        intConstants = new int[252];
        intConstants[0] = 1;
        intConstants[1] = 3;
        intConstants[2] = 0;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 11;
        intConstants[12] = 12;
        intConstants[13] = 13;
        intConstants[14] = 664;
        intConstants[15] = 29;
        intConstants[16] = 14;
        intConstants[17] = 15;
        intConstants[18] = 3168;
        intConstants[19] = 3414;
        intConstants[20] = 61;
        intConstants[21] = 40;
        intConstants[22] = 8007;
        intConstants[23] = 16;
        intConstants[24] = 17;
        intConstants[25] = 134;
        intConstants[26] = 23;
        intConstants[27] = 18;
        intConstants[28] = 14700;
        intConstants[29] = 19;
        intConstants[30] = 20;
        intConstants[31] = 14701;
        intConstants[32] = 41;
        intConstants[33] = 21;
        intConstants[34] = 116;
        intConstants[35] = 32;
        intConstants[36] = 22;
        intConstants[37] = 24;
        intConstants[38] = 25;
        intConstants[39] = 26;
        intConstants[40] = 27;
        intConstants[41] = 28;
        intConstants[42] = 22557;
        intConstants[43] = 2461;
        intConstants[44] = 3383;
        intConstants[45] = 2457;
        intConstants[46] = 3384;
        intConstants[47] = 35;
        intConstants[48] = 2423;
        intConstants[49] = 3391;
        intConstants[50] = 71;
        intConstants[51] = 143;
        intConstants[52] = 2448;
        intConstants[53] = 3417;
        intConstants[54] = 30;
        intConstants[55] = 31;
        intConstants[56] = 33;
        intConstants[57] = 34;
        intConstants[58] = 3385;
        intConstants[59] = 3397;
        intConstants[60] = 36;
        intConstants[61] = 37;
        intConstants[62] = -1;
        intConstants[63] = 172;
        intConstants[64] = 593;
        intConstants[65] = 38;
        intConstants[66] = 39;
        intConstants[67] = 42;
        intConstants[68] = 43;
        intConstants[69] = 44;
        intConstants[70] = 45;
        intConstants[71] = 50;
        intConstants[72] = 153;
        intConstants[73] = 101;
        intConstants[74] = 46;
        intConstants[75] = 1950;
        intConstants[76] = 47;
        intConstants[77] = 48;
        intConstants[78] = 49;
        intConstants[79] = 474;
        intConstants[80] = 533;
        intConstants[81] = 51;
        intConstants[82] = 52;
        intConstants[83] = 53;
        intConstants[84] = 54;
        intConstants[85] = 55;
        intConstants[86] = 56;
        intConstants[87] = 57;
        intConstants[88] = 58;
        intConstants[89] = 100;
        intConstants[90] = 59;
        intConstants[91] = 60;
        intConstants[92] = 3190;
        intConstants[93] = 3197;
        intConstants[94] = 3198;
        intConstants[95] = 3204;
        intConstants[96] = 3184;
        intConstants[97] = 3437;
        intConstants[98] = 107;
        intConstants[99] = 346;
        intConstants[100] = 306;
        intConstants[101] = 310;
        intConstants[102] = 352;
        intConstants[103] = 355;
        intConstants[104] = 356;
        intConstants[105] = 357;
        intConstants[106] = 358;
        intConstants[107] = 386;
        intConstants[108] = 395;
        intConstants[109] = 466;
        intConstants[110] = 494;
        intConstants[111] = 495;
        intConstants[112] = 496;
        intConstants[113] = 536;
        intConstants[114] = 516;
        intConstants[115] = 314;
        intConstants[116] = 491;
        intConstants[117] = 334;
        intConstants[118] = 354;
        intConstants[119] = 477;
        intConstants[120] = 322;
        intConstants[121] = 305;
        intConstants[122] = 315;
        intConstants[123] = 370;
        intConstants[124] = 324;
        intConstants[125] = 325;
        intConstants[126] = 328;
        intConstants[127] = 445;
        intConstants[128] = 464;
        intConstants[129] = 478;
        intConstants[130] = 490;
        intConstants[131] = 492;
        intConstants[132] = 507;
        intConstants[133] = 522;
        intConstants[134] = 330;
        intConstants[135] = 465;
        intConstants[136] = 512;
        intConstants[137] = 559;
        intConstants[138] = 377;
        intConstants[139] = 332;
        intConstants[140] = 505;
        intConstants[141] = 337;
        intConstants[142] = 514;
        intConstants[143] = 327;
        intConstants[144] = 480;
        intConstants[145] = 344;
        intConstants[146] = 479;
        intConstants[147] = 493;
        intConstants[148] = 342;
        intConstants[149] = 446;
        intConstants[150] = 320;
        intConstants[151] = 350;
        intConstants[152] = 321;
        intConstants[153] = 341;
        intConstants[154] = 422;
        intConstants[155] = 463;
        intConstants[156] = 374;
        intConstants[157] = 376;
        intConstants[158] = 336;
        intConstants[159] = 329;
        intConstants[160] = 331;
        intConstants[161] = 62;
        intConstants[162] = 333;
        intConstants[163] = 63;
        intConstants[164] = 304;
        intConstants[165] = 64;
        intConstants[166] = 362;
        intConstants[167] = 65;
        intConstants[168] = 323;
        intConstants[169] = 66;
        intConstants[170] = 307;
        intConstants[171] = 67;
        intConstants[172] = 309;
        intConstants[173] = 68;
        intConstants[174] = 311;
        intConstants[175] = 69;
        intConstants[176] = 375;
        intConstants[177] = 70;
        intConstants[178] = 378;
        intConstants[179] = 513;
        intConstants[180] = 72;
        intConstants[181] = 303;
        intConstants[182] = 73;
        intConstants[183] = 312;
        intConstants[184] = 74;
        intConstants[185] = 313;
        intConstants[186] = 75;
        intConstants[187] = 317;
        intConstants[188] = 76;
        intConstants[189] = 339;
        intConstants[190] = 77;
        intConstants[191] = 340;
        intConstants[192] = 78;
        intConstants[193] = 343;
        intConstants[194] = 79;
        intConstants[195] = 347;
        intConstants[196] = 80;
        intConstants[197] = 348;
        intConstants[198] = 81;
        intConstants[199] = 351;
        intConstants[200] = 82;
        intConstants[201] = 359;
        intConstants[202] = 83;
        intConstants[203] = 360;
        intConstants[204] = 84;
        intConstants[205] = 367;
        intConstants[206] = 85;
        intConstants[207] = 368;
        intConstants[208] = 86;
        intConstants[209] = 481;
        intConstants[210] = 87;
        intConstants[211] = 482;
        intConstants[212] = 88;
        intConstants[213] = 484;
        intConstants[214] = 89;
        intConstants[215] = 485;
        intConstants[216] = 90;
        intConstants[217] = 486;
        intConstants[218] = 91;
        intConstants[219] = 487;
        intConstants[220] = 92;
        intConstants[221] = 488;
        intConstants[222] = 93;
        intConstants[223] = 489;
        intConstants[224] = 94;
        intConstants[225] = 506;
        intConstants[226] = 95;
        intConstants[227] = 508;
        intConstants[228] = 96;
        intConstants[229] = 509;
        intConstants[230] = 97;
        intConstants[231] = 510;
        intConstants[232] = 98;
        intConstants[233] = 511;
        intConstants[234] = 99;
        intConstants[235] = 517;
        intConstants[236] = 518;
        intConstants[237] = 519;
        intConstants[238] = 102;
        intConstants[239] = 520;
        intConstants[240] = 103;
        intConstants[241] = 521;
        intConstants[242] = 104;
        intConstants[243] = 523;
        intConstants[244] = 105;
        intConstants[245] = 524;
        intConstants[246] = 106;
        intConstants[247] = 525;
        intConstants[248] = 3208;
        intConstants[249] = 3219;
        intConstants[250] = 2957;
        intConstants[251] = 3332;
    }
    private static void initStringConstants() {
        stringConstants = new String[61];
        stringConstants[0] = desDecode("", "");
        stringConstants[1] = aesDecode("", "");
        stringConstants[2] = desDecode("", "");
        stringConstants[3] = aesDecode("", "");
        stringConstants[4] = aesDecode("", "");
        stringConstants[5] = aesDecode("", "");
        stringConstants[6] = aesDecode("", "");
        stringConstants[7] = desDecode("", "");
        stringConstants[8] = xorDecode("", "");
        stringConstants[9] = aesDecode("", "");
        stringConstants[10] = xorDecode("", "");
        stringConstants[11] = aesDecode("", "");
        stringConstants[12] = desDecode("", "");
        stringConstants[13] = aesDecode("", "");
        stringConstants[14] = aesDecode("", "");
        stringConstants[15] = desDecode("", "");
        stringConstants[16] = aesDecode("", "");
        stringConstants[17] = xorDecode("", "");
        stringConstants[18] = aesDecode("", "");
        stringConstants[19] = aesDecode("", "");
        stringConstants[20] = desDecode("", "");
        stringConstants[21] = aesDecode("", "");
        stringConstants[22] = aesDecode("", "");
        stringConstants[23] = aesDecode("", "");
        stringConstants[24] = xorDecode("", "");
        stringConstants[25] = aesDecode("", "");
        stringConstants[26] = desDecode("", "");
        stringConstants[27] = aesDecode("", "");
        stringConstants[28] = xorDecode("", "");
        stringConstants[29] = aesDecode("", "");
        stringConstants[30] = xorDecode("", "");
        stringConstants[31] = xorDecode("", "");
        stringConstants[32] = xorDecode("", "");
        stringConstants[33] = desDecode("", "");
        stringConstants[34] = aesDecode("", "");
        stringConstants[35] = aesDecode("", "");
        stringConstants[36] = desDecode("", "");
        stringConstants[37] = xorDecode("", "");
        stringConstants[38] = desDecode("", "");
        stringConstants[39] = aesDecode("", "");
        stringConstants[40] = aesDecode("", "");
        stringConstants[41] = desDecode("", "");
        stringConstants[42] = aesDecode("", "");
        stringConstants[43] = aesDecode("", "");
        stringConstants[44] = aesDecode("", "");
        stringConstants[45] = desDecode("", "");
        stringConstants[46] = aesDecode("", "");
        stringConstants[47] = aesDecode("", "");
        stringConstants[48] = xorDecode("", "");
        stringConstants[49] = xorDecode("", "");
        stringConstants[50] = aesDecode("", "");
        stringConstants[51] = desDecode("", "");
        stringConstants[52] = aesDecode("", "");
        stringConstants[53] = xorDecode("", "");
        stringConstants[54] = aesDecode("", "");
        stringConstants[55] = xorDecode("", "");
        stringConstants[56] = desDecode("", "");
        stringConstants[57] = desDecode("", "");
        stringConstants[58] = desDecode("", "");
        stringConstants[59] = desDecode("", "");
        stringConstants[60] = xorDecode("", "");
    }

    public static void clickFirstWidget() {
        if (!Widgets.get(intConstants[72]).isEmpty()) {
            Widget item = Widgets.get(intConstants[72], intConstants[23]);
            Mouse.click(item.getClickPoint().getX(), item.getClickPoint().getY(), true);
            Time.sleepTicks(intConstants[1]);
        }
    }

    public static int getTrackedVarp() {
        return getVarp(intConstants[73]);
    }    

    public static void clickSettingsButton() {
        Widget settings = Widgets.get(intConstants[14], intConstants[15], intConstants[2]);
        if (settings == null) {
            return;
        }

        settings.interact(stringConstants[14]);
        Time.sleepTicks(intConstants[1]);
    }

    public static boolean isInSafeZone() {
        return regionA.contains(Players.getLocal().getWorldLocation())
                || regionB.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(targetPoint) <= intConstants[71]
                || excludedArea.contains(Players.getLocal().getWorldLocation());
    }

    public static void bankItems(HashMap<Integer, Integer> inventoryCondition, boolean includesInventory, boolean includesEquipment) {
        if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > intConstants[4]) {
            SybeViaShamans.status = stringConstants[15];

            WorldArea sanctuary = new WorldArea(intConstants[18],intConstants[19],intConstants[20],intConstants[21],intConstants[2]);
            boolean hasTeleport = Inventory.contains(intConstants[22]);

            if (hasTeleport & !sanctuary.contains(Players.getLocal().getWorldLocation())) {
                Inventory.getFirst(intConstants[22]).interact(stringConstants[16]);
                Time.sleepTicks(intConstants[8]);
            }

            Movement.walkTo(homePoint);
            Time.sleepTicks(intConstants[0]);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= intConstants[4]) {
            if (!Bank.isOpen()) {
                BankWalker.openBank();
            }

            SybeViaShamans.status = stringConstants[17];

            if (includesInventory && Inventory.getAll().size() > 0) {
                Bank.depositInventory();
                Time.sleepTicks(intConstants[4]);
            }

            if (includesEquipment && Equipment.getAll().size() > 0) {
                Bank.depositEquipment();
                Time.sleepTicks(intConstants[3]);
            }

            for (Map.Entry<Integer, Integer> entry : inventoryCondition.entrySet()) {
                int itemId = entry.getKey();
                int quantity = entry.getValue();

                System.out.println("" + itemId + "" + quantity);
                BankWalker.withdrawItem(itemId, quantity);
                Time.sleepTicks(intConstants[0]);
            }
        }
    }

    public static void handleLocationWalk(WorldPoint targetPoint) {
        WorldPoint shopEntrance = new WorldPoint(intConstants[43],intConstants[44],intConstants[2]);
        WorldArea door = new WorldArea(intConstants[45],intConstants[46],intConstants[9],intConstants[47],intConstants[2]);
        WorldArea area = new WorldArea(intConstants[48],intConstants[49],intConstants[50],intConstants[51],intConstants[2]);

        if (Players.getLocal().getWorldLocation().distanceTo(shopEntrance) > intConstants[6]
                && !door.contains(Players.getLocal().getWorldLocation())
                && !area.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[52],intConstants[53],intConstants[0])) > intConstants[30]) {
            SybeViaShamans.status = stringConstants[30];

            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(shopEntrance);
            Time.sleepTicks(intConstants[0]);
        }

        if (Players.getLocal().getWorldLocation().distanceTo(shopEntrance) <= intConstants[6] && Players.getLocal().getWorldLocation().getY() <= intConstants[44]) {
            if (!Dialog.isOpen() && TileObjects.getNearest(stringConstants[31]) != null) {
                TileObjects.getNearest(stringConstants[31]).interact(stringConstants[32]);
                Time.sleepTicks(intConstants[3]);
            }

            if (Dialog.isOpen()) {
                DialogNpcHandler.chooseDialogOption(stringConstants[33]);
            }
        }

        if (Players.getLocal().getWorldLocation().getY() > intConstants[44] &&
                (door.contains(Players.getLocal().getWorldLocation())
                        || area.contains(Players.getLocal().getWorldLocation())
                        || Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(intConstants[52],intConstants[53],intConstants[0])) <= intConstants[30])) {
            SybeViaShamans.status = stringConstants[34];

            if (Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[43],intConstants[58],intConstants[2]))) {
                clickWalkTile(new WorldPoint(intConstants[43],intConstants[59],intConstants[2]));
                Time.sleepTicks(intConstants[6]);
            }

            Movement.walkTo(targetPoint);
            Time.sleepTicks(intConstants[0]);
        }
    }

    public static void handleAreaNpcs(WorldPoint movePoint) {
        if (!ShamanSybeViaTask.workArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(ShamanSybeViaTask.targetSpot) > intConstants[1]) {
                SybeViaShamans.status = stringConstants[0];

                Movement.walkTo(ShamanSybeViaTask.targetSpot);
                Time.sleepTicks(intConstants[0]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(ShamanSybeViaTask.targetSpot) <= intConstants[1]) {
                SybeViaShamans.status = stringConstants[1];

                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                NPC npc = NPCs.getNearest(npcObs -> {
                    return npcObs.hasAction(stringConstants[59]);
                });

                if (npc != null) {
                    if (npc.hasAction(stringConstants[2])) {
                        npc.interact(stringConstants[3]);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (!npc.hasAction(stringConstants[4])) {
                        DialogNpcHandler.talkToNpcUntilDone(stringConstants[5], ShamanSybeViaTask.dialogOptions);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                NPC npc2 = NPCs.getNearest(stringConstants[6]);

                if (npc2 != null) {
                    if (npc2.hasAction(stringConstants[7])) {
                        npc2.interact(stringConstants[8]);
                        Time.sleepTicks(intConstants[1]);
                    }

                    if (!npc2.hasAction(stringConstants[9])) {
                        DialogNpcHandler.talkToNpcUntilDone(stringConstants[10], ShamanSybeViaTask.dialogOptions);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
            }
        }

        if (ShamanSybeViaTask.workArea.contains(Players.getLocal().getWorldLocation())) {
            Movement.walkTo(movePoint);
            Time.sleepTicks(intConstants[0]);
        }
    }

    public static void interactSettingsWidget() {
        Widget top = Widgets.get(intConstants[34], intConstants[35]);
        if (top != null) {
            top.interact(stringConstants[22]);
            Time.sleepTicks(intConstants[0]);
        }
    }

    // true while at least one of the two varbits is still 0
    public static boolean isVarbitUnset() {
        return GameThread.invokeLater(() -> Static.getClient().getVarbitValue(intConstants[28])) == 0
                || GameThread.invokeLater(() -> Static.getClient().getVarbitValue(intConstants[31])) == 0;
    }

    public static boolean isWidgetPresent() {
        return Widgets.get(intConstants[25], intConstants[0]) != null;
    }

    public static void talkToNpcLoop() {
        boolean npcsDone = false;
        while (TileObjects.getNearest(stringConstants[40]) != null && !SybeViaShamans.stopped) {
            SybeViaShamans.status = stringConstants[41];

            NPC npc = NPCs.getNearest(stringConstants[42]);
            if (!npcsDone) {
                if (!Dialog.isOpen() && npc != null) {
                    npc.interact(stringConstants[43]);
                }

                if (Dialog.isOpen()) {
                    if (!Dialog.canContinueNPC() && !Dialog.canContinue()) {
                        List<Widget> options = Dialog.getOptions();
                        if (!options.isEmpty()) {
                            List<Widget> remaining = options.stream().filter((w) -> {
                                return !w.getText().contains(stringConstants[46]);
                            }).collect(Collectors.toList());

                            if (!remaining.isEmpty()) {
                                Mouse.click(remaining.get(intConstants[2]).getClickPoint().getX(), remaining.get(intConstants[2]).getClickPoint().getY(), true);
                                Time.sleepTicks(intConstants[1]);
                            }

                            if (remaining.size() == intConstants[0]) {
                                npcsDone = true;
                            }
                        }
                    }

                    if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                        Dialog.continueSpace();
                    }
                }
            }

            if (npcsDone && TileObjects.getNearest(stringConstants[44]) != null) {
                TileObjects.getNearest(stringConstants[44]).interact(stringConstants[45]);
                Time.sleepTicks(intConstants[5]);
            }

            Time.sleepTicks(intConstants[0]);
        }
    }

    public static void openCombatOptions() {
        if (getVarp(intConstants[63]) == intConstants[0]) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(intConstants[0]);
            }

            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget advanced = Widgets.get(intConstants[64], intConstants[54]);

                if (advanced != null) {
                    advanced.interact(stringConstants[39]);
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    public static int getVarp(int varpId) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varpId));
    }

    public static void openCombatTab() {
        if (getVarp(intConstants[63]) == intConstants[2]) {
            if (!Tabs.isOpen(Tab.COMBAT)) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(intConstants[0]);
            }

            if (Tabs.isOpen(Tab.COMBAT)) {
                Widget advanced = Widgets.get(intConstants[64], intConstants[54]);

                if (advanced != null) {
                    advanced.interact(stringConstants[38]);
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    public static int[] itemIds;
    public static WorldPoint homePoint;

    static {
        homePoint = new WorldPoint(intConstants[96],intConstants[97],intConstants[2]);

        int[] ids = new int[intConstants[98]];
        ids[intConstants[2]] = intConstants[99];
        ids[intConstants[0]] = intConstants[100];
        ids[intConstants[3]] = intConstants[101];
        ids[intConstants[1]] = intConstants[102];
        ids[intConstants[4]] = intConstants[103];
        ids[intConstants[5]] = intConstants[104];
        ids[intConstants[6]] = intConstants[105];
        ids[intConstants[7]] = intConstants[106];
        ids[intConstants[8]] = intConstants[107];
        ids[intConstants[9]] = intConstants[108];
        ids[intConstants[10]] = intConstants[109];
        ids[intConstants[11]] = intConstants[110];
        ids[intConstants[12]] = intConstants[111];
        ids[intConstants[13]] = intConstants[112];
        ids[intConstants[16]] = intConstants[113];
        ids[intConstants[17]] = intConstants[114];
        ids[intConstants[23]] = intConstants[115];
        ids[intConstants[24]] = intConstants[116];
        ids[intConstants[27]] = intConstants[117];
        ids[intConstants[29]] = intConstants[118];
        ids[intConstants[30]] = intConstants[119];
        ids[intConstants[33]] = intConstants[120];
        ids[intConstants[36]] = intConstants[121];
        ids[intConstants[26]] = intConstants[122];
        ids[intConstants[37]] = intConstants[123];
        ids[intConstants[38]] = intConstants[124];
        ids[intConstants[39]] = intConstants[125];
        ids[intConstants[40]] = intConstants[126];
        ids[intConstants[41]] = intConstants[127];
        ids[intConstants[15]] = intConstants[128];
        ids[intConstants[54]] = intConstants[129];
        ids[intConstants[55]] = intConstants[130];
        ids[intConstants[35]] = intConstants[131];
        ids[intConstants[56]] = intConstants[132];
        ids[intConstants[57]] = intConstants[133];
        ids[intConstants[47]] = intConstants[134];
        ids[intConstants[60]] = intConstants[135];
        ids[intConstants[61]] = intConstants[136];
        ids[intConstants[65]] = intConstants[137];
        ids[intConstants[66]] = intConstants[138];
        ids[intConstants[21]] = intConstants[139];
        ids[intConstants[32]] = intConstants[140];
        ids[intConstants[67]] = intConstants[141];
        ids[intConstants[68]] = intConstants[142];
        ids[intConstants[69]] = intConstants[143];
        ids[intConstants[70]] = intConstants[144];
        ids[intConstants[74]] = intConstants[145];
        ids[intConstants[76]] = intConstants[146];
        ids[intConstants[77]] = intConstants[147];
        ids[intConstants[78]] = intConstants[148];
        ids[intConstants[71]] = intConstants[149];
        ids[intConstants[81]] = intConstants[150];
        ids[intConstants[82]] = intConstants[151];
        ids[intConstants[83]] = intConstants[152];
        ids[intConstants[84]] = intConstants[153];
        ids[intConstants[85]] = intConstants[154];
        ids[intConstants[86]] = intConstants[155];
        ids[intConstants[87]] = intConstants[156];
        ids[intConstants[88]] = intConstants[157];
        ids[intConstants[90]] = intConstants[158];
        ids[intConstants[91]] = intConstants[159];
        ids[intConstants[20]] = intConstants[160];
        ids[intConstants[161]] = intConstants[162];
        ids[intConstants[163]] = intConstants[164];
        ids[intConstants[165]] = intConstants[166];
        ids[intConstants[167]] = intConstants[168];
        ids[intConstants[169]] = intConstants[170];
        ids[intConstants[171]] = intConstants[172];
        ids[intConstants[173]] = intConstants[174];
        ids[intConstants[175]] = intConstants[176];
        ids[intConstants[177]] = intConstants[178];
        ids[intConstants[50]] = intConstants[179];
        ids[intConstants[180]] = intConstants[181];
        ids[intConstants[182]] = intConstants[183];
        ids[intConstants[184]] = intConstants[185];
        ids[intConstants[186]] = intConstants[187];
        ids[intConstants[188]] = intConstants[189];
        ids[intConstants[190]] = intConstants[191];
        ids[intConstants[192]] = intConstants[193];
        ids[intConstants[194]] = intConstants[195];
        ids[intConstants[196]] = intConstants[197];
        ids[intConstants[198]] = intConstants[199];
        ids[intConstants[200]] = intConstants[201];
        ids[intConstants[202]] = intConstants[203];
        ids[intConstants[204]] = intConstants[205];
        ids[intConstants[206]] = intConstants[207];
        ids[intConstants[208]] = intConstants[209];
        ids[intConstants[210]] = intConstants[211];
        ids[intConstants[212]] = intConstants[213];
        ids[intConstants[214]] = intConstants[215];
        ids[intConstants[216]] = intConstants[217];
        ids[intConstants[218]] = intConstants[219];
        ids[intConstants[220]] = intConstants[221];
        ids[intConstants[222]] = intConstants[223];
        ids[intConstants[224]] = intConstants[225];
        ids[intConstants[226]] = intConstants[227];
        ids[intConstants[228]] = intConstants[229];
        ids[intConstants[230]] = intConstants[231];
        ids[intConstants[232]] = intConstants[233];
        ids[intConstants[234]] = intConstants[235];
        ids[intConstants[89]] = intConstants[236];
        ids[intConstants[73]] = intConstants[237];
        ids[intConstants[238]] = intConstants[239];
        ids[intConstants[240]] = intConstants[241];
        ids[intConstants[242]] = intConstants[243];
        ids[intConstants[244]] = intConstants[245];
        ids[intConstants[246]] = intConstants[247];

        itemIds = ids;

        targetPoint = new WorldPoint(intConstants[248],intConstants[249],intConstants[3]);
        excludedArea = new WorldArea(intConstants[250],intConstants[251],intConstants[56],intConstants[36],intConstants[2]);
    }    
}
