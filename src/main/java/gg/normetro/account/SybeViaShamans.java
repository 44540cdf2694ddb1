package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import sybevia.shamans.task.AccountBuilderTask;
import sybevia.shamans.task.AccountBuilderTask2;
import sybevia.shamans.task.AccountBuilderTask3;
import sybevia.shamans.task.AlchemyBankTask;
import sybevia.shamans.task.AlchemyScript;
import sybevia.shamans.task.AlchemyTrainer;
import sybevia.shamans.task.AnimalMagnetismTask;
import sybevia.shamans.task.BuryBonesTask;
import sybevia.shamans.task.CombatTrainer;
import sybevia.shamans.task.RooftopAgilityTask;
import sybevia.shamans.task.ShamanBankTask;
import sybevia.shamans.task.ShamanBankTask2;
import sybevia.shamans.task.SybeViaTask;
import sybevia.shamans.task.Task;
import sybevia.shamans.task.BoneOfferingTask;
import sybevia.shamans.task.ShamanSybeViaTask;
import sybevia.shamans.task.ScriptState;
import sybevia.shamans.task.AutomationTasks;
import sybevia.shamans.task.BankingTask;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@Extension
@PluginDescriptor(
        name = "Squire Shaman Builder",
        enabledByDefault = false
)

@SquireUtil

public class SybeViaShamans extends Script {



    String label;
    private static String[] strings;
    private static Task[] handlers = new Task[]{
            new ScriptState(),
    };

    public static long lastResetTime = System.currentTimeMillis();

    public static List<Task> queue = new ArrayList<>();

    static int notifyCount;
    @Inject
    private Client client;

    public static boolean stopped = false;
    public static HashMap<WorldPoint, Integer> tileVisits = new HashMap<WorldPoint, Integer>();
    @Inject
    public BuilderConfig config;
    public static String status;
    WorldArea logoutArea = new WorldArea(3111, 3600, 62, 53, 0);
    public static String unusedText = null;
    public static String discordId = Static.getClient().getDiscordId();



    @Inject
    private BuilderInfoBox infoBox;

    boolean scriptOn;
    public static long startTime = System.currentTimeMillis();
    public static String scriptName;
    public static boolean pendingReset = false;

    @Inject
    private OverlayManager overlayManager;
    public static String lastMessage;
    public static String playerName = null;

    public static int foodCount;


    protected int loop() {
        if (Game.getState() == GameState.LOGGED_IN) {
            if(!queue.isEmpty()) {
                if(unusedText != null && playerName != null) {

                } else {
                    playerName = Players.getLocal().getName();
                }
                playerName = Players.getLocal().getName();

                if (queue.get(0).isComplete()) {
                    if(queue.get(0).getTaskName().contains(strings[1])) {
                        foodCount += 1;
                    }
                    System.out.println(queue.get(0).getTaskName() + "");
                    queue.remove(0);
                    return 100;
                }
                if (Game.getState() == GameState.LOGGED_IN) {
                    while (AutomationTasks.isVarbitUnset() && !stopped && AutomationTasks.getVarp(281) == 1000 && !Dialog.isOpen()) {
                        status = strings[2];
                        AutomationTasks.adjustSettings();
                        Time.sleepTicks(1);
                    }
                    int rateLimit = 600;
                    try {
                        rateLimit = queue.get(0).loop();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return rateLimit;
                }
            }
            if(queue.isEmpty()) {
                if(Players.getLocal().getWorldLocation().distanceTo(ScriptState.walkPoint) > 3) {
                    status = strings[3];
                    Movement.walkTo(ScriptState.walkPoint);
                }
                if(Players.getLocal().getWorldLocation().distanceTo(ScriptState.walkPoint) <= 3) {
                    status = strings[4];
                }
            }
        }

        return 600;
    }
    @Subscribe
    private void onLoginStateChanged(LoginStateChanged event) {
        if (event.getIndex() != 14)
        {
            return;
        }
        if (notifyCount == 0) // only send it once
        {
            AutomationTasks.postRequest(label, "" + playerName + "");
            notifyCount += 1;
        }
    }
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] encodedChars = encoded.toCharArray();
        for (char encodedChar : encodedChars) {
            decrypted.append((char)(encodedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }
    private static String decryptCipher(String encoded, String key) {
        try {
            // key is the digest of the passphrase
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String encoded, String key) {
        try {
            // DES keys take the first 8 bytes of the digest
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Subscribe
    private void onConfigChanged(ConfigChanged e) {

        if (e.getGroup().equalsIgnoreCase(strings[7]) && e.getKey().contains(strings[8])) {

            scriptOn = config.turnScriptOnOff();
            if (scriptOn) {
                stopped = false;
                return;
            } else {
                stopped = true;

            }
        }
    }
    public boolean isInCombatRange(int wildernessLevel, int combatLevel, Player player) {

        int playerCombatLevel = player.getCombatLevel();

        // Calculate possible levels
        int lowerLimit = combatLevel - wildernessLevel;
        int upperLimit = combatLevel + wildernessLevel;

        boolean inRange;

        // Check if player's level is within the calculated range
        if (playerCombatLevel >= lowerLimit && playerCombatLevel <= upperLimit) {
            inRange = true;
        } else {
            inRange = false;
        }
        return inRange;
    }
    protected void shutDown() {
        overlayManager.remove(infoBox);
        stopped = true;
        handlers = new Task[0];
        notifyCount = 0;
        foodCount = 0;
        System.out.print(strings[9]);
        super.stop();
    }

    public SybeViaShamans() {
        label = strings[0];
    }
    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (event.getMessage().contains(strings[11])) {
            System.out.println(strings[12]);
            stopped = true;
        }
        if (event.getMessage().contains(strings[13])) {
            System.out.println(strings[14]);
            if(Game.getWildyLevel() == 0 && !Inventory.contains(item -> item.getName().contains(strings[28]))) {
                stopped = true;
                System.out.println(strings[15]);
            }
            if(Game.getWildyLevel() > 0 || Inventory.contains(item -> item.getName().contains(strings[27]))){
                stopped = false;
                System.out.println(strings[16]);
            }
        }
        if(event.getMessage().contains(strings[17])) {
            if(Players.getLocal().getWorldLocation().distanceTo(AccountBuilderTask.altarPoint) <= 10) {
                if (TileObjects.getNearest(new String[]{strings[18]}) != null) {
                    TileObjects.getNearest(new String[]{strings[19]}).interact(strings[20]);
                    Time.sleepTicks(4);
                }
                if (TileObjects.getNearest(new String[]{strings[21]}) != null) {
                    TileObjects.getNearest(new String[]{strings[22]}).interact(strings[23]);
                    Time.sleepTicks(3);
                }
            }
        }
        if (event.getMessage().contains(strings[24])) {
            Movement.walkTo(new WorldPoint(2977, 3239, 0));
            Time.sleepTicks(1);
        }
        if (event.getMessage().contains(strings[25])) {
            if (Inventory.contains(431)) {
                Inventory.getFirst(431).interact(strings[26]);
            }
        }
    }
    private static void initStrings() {
        strings = new String[30];
        strings[0] = decodeXor("", "");
        strings[1] = decryptCipher("", "");
        strings[2] = decryptCipher("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decodeXor("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptCipher("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptCipher("", "");
        strings[15] = decodeXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptCipher("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decryptCipher("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decodeXor("", "");
        strings[24] = decryptCipher("", "");
        strings[25] = decryptCipher("", "");
        strings[26] = decodeXor("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptCipher("", "");
    }

    public void onStart(String... args) {
        SquirePlugin.setGlobalMouseRecordings();
        stopped = false;
        System.out.print(strings[5]);
        overlayManager.add(infoBox);
        queue.clear();
        System.out.println(strings[6]);
        queue.clear();
        Collections.addAll(queue, new AccountBuilderTask2(), new AccountBuilderTask3(), new AlchemyBankTask(), new AlchemyScript(),
                new AlchemyTrainer(), new AnimalMagnetismTask(), new BoneOfferingTask(), new BuryBonesTask(), new CombatTrainer(),
                new RooftopAgilityTask(), new ShamanBankTask(), new ShamanBankTask2(), new ShamanSybeViaTask(), new SybeViaTask());
        lastResetTime = System.currentTimeMillis();
        Collections.shuffle(queue);
    }

    @Provides
    public BuilderConfig provideConfig(final ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }
    @Subscribe
    public void onGameTick(GameTick event) {
        AutomationTasks.clickSettingsButton();
        int wildyLevel = Game.getWildyLevel();
        Player localPlayer = Players.getLocal();
        int combatLevel = localPlayer.getCombatLevel();

        // Checking for player in combat range in the wilderness
        if (Players.getNearest(player ->
                player != localPlayer &&
                        isInCombatRange(wildyLevel, combatLevel, player) != false
        ) != null) {
            if(Game.getWildyLevel() > 0 || Players.getLocal().getWorldLocation().distanceTo(BoneOfferingTask.altarPoint) <= 20) {
                if(Inventory.contains(536) || Inventory.contains(537)) {
                    if(logoutArea.contains(Players.getLocal().getWorldLocation()) == false) {
                        Game.logout();
                    }
                }
            }
        }
        if(Dialog.isOpen() && Dialog.getText() != null) {
            if(Dialog.getText().contains(strings[10])) {
                BankingTask.dialogSeen = true;
            }
        }

        AutomationTasks.clickFirstWidget();
    }
    static {
        initStrings();
        scriptName = strings[29];
    }
}
