package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GrandExchangeTrader
{
    public static final WorldPoint BANK_TILE;
    public static List<Integer> itemIds, prices, quantities;
    // decoded string table
    private static String[] tooltip;
    // constant pool
    private static int[] base;

    static
    {
        initInts();
        initStrings();
        BANK_TILE = new WorldPoint(base[30], base[31], base[0]);
        itemIds = new ArrayList<>();
        quantities = new ArrayList<>();
        prices = new ArrayList<>();
    }

    public static boolean inventoryHas(String itemName)
    {
        List<Item> items = Inventory.getAll();
        if (items.isEmpty() != (0 != base[0])) return 0 != base[0];
        String alt = null;
        if (itemName.contains(tooltip[base[25]]) == (0 != base[1])) {
            alt = itemName.replace(tooltip[base[26]], tooltip[base[13]]).trim();
        }
        for (int j = base[0]; j < items.size(); ++j) {
            String name = items.get(j).getName();
            if (name == null) continue;
            if (name.contains(itemName) == (0 != base[1])) return 0 != base[1];
            if (alt != null && name.contains(alt) == (0 != base[1])) return 0 != base[1];
        }
        return base[0] != 0;
    }

    private static boolean greaterThan(int l, int r){return l>r;}

    public static void selectItem(int itemID)
    {
        if (GrandExchange.isBuying() == (0 != base[0])) {
            GrandExchange.createBuyOffer();
        }
        final int noteID = Static.getClient().isItemDefinitionCached(itemID) != (0 != base[0]) ? Static.getClient().getItemComposition(itemID).getLinkedNoteId() : (Integer) GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemID).getLinkedNoteId());
        if (!(GrandExchange.getItemId() != base[24]) || ((GrandExchange.getItemId() != itemID) != (0 != base[0]) && (GrandExchange.getItemId() != noteID) != (0 != base[0]))) {
            if (GrandExchange.isSearchingItem() == (0 != base[0])) {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemID);
        }
    }

    public static void runTrades(List<IntTriple> trades)
    {
        if (trades.isEmpty() == (0 != base[0]) && itemIds.isEmpty() != (0 != base[0])) {
            for (int j = base[0]; j < trades.size(); ++j) {
                itemIds.add(trades.get(j).getFirst());
                quantities.add(trades.get(j).getSecond());
                prices.add(trades.get(j).getThird());
            }
        }
        if (!greaterOrEqual(Inventory.getCount(base[2]), base[1]) || greaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3])) {
            if (Bank.isOpen() != (0 != base[0])) {
                Time.sleepTicks(base[4]);
                Predicate<Item> inventorySpace = item -> item.getName().toLowerCase().contains(tooltip[base[27]]);
                if (Bank.contains(inventorySpace) != (0 != base[0])
                        && Inventory.contains(item -> item.getName().contains(tooltip[base[3]])) == (0 != base[0])
                        && greaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3])) {
                    Bank.withdraw(inventorySpace, base[1], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(base[4]);
                    Time.sleepUntil(() -> isPositive(Inventory.getCount(inventorySpace)), base[5]);
                }
                if (Bank.contains(ConstantTables.ringOfWealth) == (0 != base[0]) && Inventory.contains(item -> item.getName().contains(tooltip[base[29]])) == (0 != base[0])) {
                    if (Bank.contains(base[6]) != (0 != base[0]) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3])) {
                        Bank.withdraw(base[6], base[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(base[4]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(base[6])), base[5]);
                    }
                }
                if ((lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3]) != (0 != base[0])) && lessThan(Inventory.getCount(base[2]), base[1])) {
                    Bank.withdrawAll(base[2], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(base[4]);
                    Time.sleepUntil(() -> Inventory.contains(base[2]), base[5]);
                }
            }
           if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3])) {
                if (0 != (Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                    Time.sleepTicks(base[7]);
                }
                if (Bank.isOpen() == (0 != base[0])) {
                    if (Inventory.contains(ConstantTables.ringOfWealth) != (0 != base[0])) {
                        Inventory.getFirst(ConstantTables.ringOfWealth).interact(tooltip[base[0]]);
                        Time.sleepTicks(base[8]);
                    }

                    if (Equipment.contains(ConstantTables.ringOfWealth) != (0 != base[0]) && (notEqual(Players.getLocal().getAnimation(), base[9]))) {
                        Equipment.getFirst(ConstantTables.ringOfWealth).interact(tooltip[base[1]]);
                        Time.sleepTicks(base[4]);
                    }
                    Movement.walkTo(BANK_TILE);
                }
            }
        }
        if (Bank.isOpen() == (0 != base[0]) && (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3]) != (0 != base[0])) && lessThan(Inventory.getCount(base[2]), base[1])) {
            BankWalker.openBank();
        }
        if (GrandExchange.isOpen() == (0 != base[0]) && isPositive(Inventory.getCount(base[2])) && (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[3]) != (0 != base[0]))) {
            GrandExchange.open();
            Time.sleepUntil(GrandExchange::isOpen, base[5]);
        }
        if (0 != (GrandExchange.isOpen() ? 1 : 0) && isPositive(Inventory.getCount(base[2]))) {
            for (int i = base[0]; i  < itemIds.size(); i ++) {
                String name = ItemNameLookup.lookupByCode(itemIds.get(i));
                System.out.println("" + name + "" + itemIds.get(i));
                int queued = itemIds.size();
                while (!inventoryHas(name) != (0 != base[0]) && equal(itemIds.size(), queued)) {
                    if (GrandExchange.canCollect() == (0 != base[0])) {
                        int x = i;
                        boolean hasOffers;
                        hasOffers = GrandExchange.getOffers().stream().filter((offer) -> offer.getItemId() == itemIds.get(x)).collect(Collectors.toList()).size() >= 1? 0 != base[1] : 0 == base[1];
                        if (hasOffers == (0 == base[0]) && GrandExchange.getOffers().stream().filter((offer) -> offer.getItemId() == itemIds.get(x)).collect(Collectors.toList()).size()>1? 0 != base[1] : 0 == base[1]) {
                            GrandExchange.abortOffer(itemIds.get(i));
                        }

                        if ( hasOffers == (0 != base[0])) {
                            if (GrandExchange.isBuying() == (0 != base[0]) || (GrandExchange.getItemId() != itemIds.get(i))) {
                                selectItem(itemIds.get(i));
                            }
                            if (GrandExchange.getItemId() == itemIds.get(i) && (GrandExchange.getQuantity() != quantities.get(i))) {
                                GrandExchange.setQuantity(quantities.get(i));
                            }
                            int sellPrice = prices.get(i), itemPrice = 0;
                            Widget panel = Widgets.get(base[10], base[11]);
                            if ((0 != (GrandExchange.isOpen() ? 1 : 0) && 0 != (GrandExchange.isBuying() ? 1 : 0))&& (panel != null && panel.getText().isEmpty() == (base[0] != 0))) {
                                itemPrice = GrandExchange.getGuidePrice();
                                System.out.println("" + itemPrice + "" + prices.get(i));
                            }
                            if (itemPrice >= sellPrice) {

                                double markup;
                                if ((itemPrice>base[12]? 0 != base[1] : 0 == base[1])) {
                                    markup = 0.1;
                                } else {
                                    markup = 0.3;
                                }
                                int newPrice = (int) (itemPrice + (itemPrice * markup));
                                System.out.println("" + newPrice);
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != newPrice) {
                                    GrandExchange.setPrice(newPrice);
                                }
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == newPrice) {
                                    GrandExchange.confirm();
                                }
                            } else {
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != prices.get(i)) {
                                    GrandExchange.setPrice(prices.get(i));
                                }
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == prices.get(i)) {
                                    GrandExchange.confirm();
                                }
                            }
                        }
                    }
                    if (Worlds.inMembersWorld() == (0 != base[0])){
                        System.out.println(tooltip[base[8]]);
                        SybeViaShamans.stopped = (base[1] != 0);
                        return;
                    }
                    if(greaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), base[13])) {
                        Movement.walkTo(BANK_TILE);
                        Time.sleepTicks(base[1]);
                    }
                    if(GrandExchange.isOpen() == (0 != base[0])) GrandExchange.open();

                    if (0 != (GrandExchange.canCollect() ? 1 : 0)) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> !GrandExchange.canCollect() == (base[1] != 0), base[5]);
                    }
                    // a finished trade is dropped from the lists at its own index i
                    if (itemIds.get(i) == base[14] && Inventory.contains(base[14])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[15]) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[16] && Inventory.contains(base[16])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[17] && Inventory.contains(base[18])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[19] && Inventory.contains(base[19])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[20] && Inventory.contains(base[20])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[21] && Inventory.contains(base[21])) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if (itemIds.get(i) == base[22] && (Inventory.contains(tooltip[base[4]]) || Inventory.contains(tooltip[base[7]]))) {
                        itemIds.remove(i);
                        quantities.remove(i);
                        prices.remove(i);
                        trades.remove(i);
                        Time.sleepTicks(base[8]);
                    } else if(inventoryHas(name) != (0 != base[1])) {
                        if (SybeViaShamans.stopped == (0 != base[0])){
                            Time.sleepTicks(base[4]);
                        } else break;
                    }
                    else {
                        break;
                    }
                }
                if (notEqual(itemIds.size(), queued)) continue;
                if (GrandExchange.canCollect() != (0 != base[0])) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> !GrandExchange.canCollect() == (base[1] != 0), base[5]);
                }
                System.out.println(trades.get(i).getFirst());
                if (itemIds.get(i) == base[15]) {
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    trades.remove(i);
                } else if (inventoryHas(name) != (0 != base[0])) {
                    itemIds.remove(i);
                    quantities.remove(i);
                    prices.remove(i);
                    trades.remove(i);
                }
                Time.sleepTicks(base[8]);
            }
        }
    }

    private static boolean notEqual(int l ,int r){return l!=r;}

    private static boolean greaterOrEqual(int l, int r){return l>=r;}

    public static void clickWidget() {
        Widget widget = Widgets.get(base[10], base[8], base[27]);
        if(widget != null) {
            widget.interact(tooltip[base[28]]);
            Time.sleepTicks(base[8]);
        }
    }

    private static boolean isZero(int i){return i==0;}

    private static String decryptDes(String payload, String password){
        try{
            byte[] keyBytes = MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, base[28]);
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(base[8], spec);
            byte[] decoded = Base64.getDecoder().decode(payload.getBytes(StandardCharsets.UTF_8));
            byte[] plainBytes = cipher.doFinal(decoded);
            return new String(plainBytes, StandardCharsets.UTF_8);
        }catch(Exception ex){ex.printStackTrace();return null;}
    }

    private static boolean isNonZero(int i){return i!=0;}

    private static boolean equal(int l, int r){return l==r;}

    private static String decryptKeyed(String encoded, String keyText){
        try{SecretKeySpec aesSpec=new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)),"");
            Cipher aesCipher=Cipher.getInstance("");aesCipher.init(base[8],aesSpec);
            return new String(aesCipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);}
        catch (Exception exception){
            exception.printStackTrace();return null;}}

    private static void initStrings(){
        tooltip = new String[base[32]];
        tooltip[base[0]] = decodeXor("", "");
        tooltip[base[1]] = decryptKeyed("", "");
        tooltip[base[8]] = decryptDes("", "");
        tooltip[base[4]] = decodeXor("", "");
        tooltip[base[7]] = decryptKeyed("", "");
        tooltip[base[25]] = decodeXor("", "");
        tooltip[base[26]] = decryptDes("", "");
        tooltip[base[13]] = decryptKeyed("", "");
        tooltip[base[28]] = decryptKeyed("", "");
        tooltip[base[29]] = decodeXor("", "");
        tooltip[base[3]] = decryptKeyed("", "");
        tooltip[base[27]] = decryptKeyed("", "");
    }

    public static void sellItems(List<Integer> items) {
        if (GrandExchange.isOpen() == (0 != base[0])) {
            if(0 != (Bank.isOpen() ? 1 : 0)) Bank.close();
            if(0 == (Bank.isOpen() ? 1 : 0)) GrandExchange.open();
        }

        if(0 != (GrandExchange.isOpen() ? 1 : 0)) {
            Time.sleepTicks(base[8]);
            for (int i = base[0]; i  < items.size(); i ++) {
                if(!isPositive(Inventory.getCount(items.get(i)))) continue;
                if(GrandExchange.isSelling() == (0 != base[0])) {
                    GrandExchange.sell(items.get(i));
                    Time.sleepTicks(base[8]);
                    int idx = i;
                    Time.sleepUntil(() -> equal(GrandExchange.getItemId(), items.get(idx)) == (0 != base[1]), base[23]);
                }
                if(GrandExchange.isSelling() != (0 != base[0])){
                    if(GrandExchange.getPrice() != base[24]) {
                        GrandExchange.setPrice(base[1]);
                        Time.sleepTicks(base[8]);
                        Time.sleepUntil(() -> equal(GrandExchange.getPrice(), base[1]) == (0 != base[1]), base[23]);
                    }

                    if (equal(GrandExchange.getPrice(), base[1])) {
                        GrandExchange.confirm();
                        Time.sleepUntil(() -> GrandExchange.canCollect(), base[23]);
                    }
                }

                if(GrandExchange.canCollect() != (0 != base[0])) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> !GrandExchange.canCollect() == (base[1] != 0), base[5]);
                }
            }
        }
    }

    private static void initInts(){
        base = new int[33];
        base[0] = 0;
        base[1] = " ".length();
        base[2] = ~0x80c & 0xbef;
        base[3] = 0x6f ^ 0x65;
        base[4] = "   ".length();
        base[5] = ~0x4c64 & 0x5fec;
        base[6] = ~0x4090 & 0x5fd7;
        base[7] = 4;
        base[8] = "  ".length();
        base[9] = -(~0x38c0 & 0x3df6)& (~0x5800 & 0x5fff);
        base[10] = -(~0x4034 & 0x543d)& (~0x6002 & 0x75db);
        base[11] = 27;
        base[12] = -(~0x2240 & 0x3ef8)& (~8 & 0xf5eff);
        base[13] = 7;
        base[14] = ~0x2a40 & 0x2bea;
        base[15] = ~0x4000 & 0x4bcb;
        base[16] = ~0x1841 & 0x1f7f;
        base[17] = -(~0xa14 & 0x7a97)& (~0 & 0x77ff);
        base[18] = -(~0x25d & 0x7adf)& (~0 & 0x7fff);
        base[19] = -(~0x1a4 & 0x1ff5)& (~0x6002 & 0x7ffe);
        base[20] = -(0x27 ^ 0x36)& (~0xa0 & 0x1ffd);
        base[21] = 273;
        base[22] = -(~0x3b10 & 0x7fbb)& (~0x200 & 0x77fb);
        base[23] = -(~0x52e8 & 0x5aea)& (~0x2282 & 0x3fff);
        base[24] = -" ".length();
        base[25] = 0x9d ^ 0x98;
        base[26] = 0xc7 ^ 0xc1;
        base[27] = 0xcb ^ 0xc0;
        base[28] = 0xb7 ^ 0xa8 ^0x3d ^0x2a;
        base[29] = 0x6e ^ 0x67;
        base[30] = -(~0x298c & 0x69ad)& (~0x1180 & 0x5dfd);
        base[31] = -(0xe1 ^ 0xc3)& (~0x4240 & 0x4fff);
        base[32] = 0x3a ^ 0x36;
    }

    private static String decodeXor(String raw, String key) {
        raw = new String(Base64.getDecoder().decode(raw.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] kChars = key.toCharArray();
        int kIdx = base[0];
        for (char c : raw.toCharArray()) {
            out.append((char) (c ^ kChars[kIdx % kChars.length]));
            kIdx++;
        }
        return String.valueOf(out);
    }

    private static boolean lessThan(int l, int r){return l<r;}

    private static boolean lessOrEqual(int l, int r){return l<=r;}

    private static boolean isNonNull(Object obj){return obj!=null;}

    private static boolean isPositive(int i){return i>0;}
}
