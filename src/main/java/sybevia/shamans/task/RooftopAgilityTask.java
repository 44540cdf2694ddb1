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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class RooftopAgilityTask implements Task
{
    private static String[] strings;

    private static int[] ints;

    static
    {
        initInts();
        initStrings();
    }

    public static List<IntTriple> bankItems = new ArrayList<>();

    public static int firstBankItem = ints[28];
    public static int secondBankItem = ints[24];
    public static int thirdBankItem;

    public static boolean running;

    static WorldArea courseAreaA = new WorldArea(ints[235], ints[52], ints[69], ints[72], ints[0]);
    static WorldArea courseAreaB = new WorldArea(ints[235], ints[52], ints[69], ints[72], ints[1]);
    static WorldArea courseAreaC = new WorldArea(ints[235], ints[52], ints[69], ints[72], ints[3]);

    private static WorldPoint startPoint = new WorldPoint(ints[236], ints[237], ints[0]);

    public static void scanBankItems() {
        if (isZero(Bank.contains(ints[16]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[16], ints[1], ints[195]));
        }

        if (isZero(Bank.contains(ints[18]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[18], ints[3], ints[196]));
        }

        if (isZero(Bank.contains(ints[28]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[28], ints[3], ints[196]));
        }

        if (isZero(Bank.contains(ints[13]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[13], ints[12], ints[197]));
        }

        if (isZero(Bank.contains(ints[22]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[22], ints[12], ints[198]));
        }

        if (isZero(Bank.contains(ints[15]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[15], ints[12], ints[198]));
        }

        if (isZero(Bank.contains(ints[14]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[14], ints[12], ints[198]));
        }

        if ((isZero(Bank.contains(ints[24]) ? 1 : 0) || (isNonZero(Bank.contains(ints[24]) ? 1 : 0) && isLess(Bank.getFirst(ints[24]).getQuantity(), ints[12]))))
        {
            bankItems.add(new IntTriple(secondBankItem, ints[44], ints[199]));
        }

        if ((isZero(Bank.contains(ints[26]) ? 1 : 0) || (isNonZero(Bank.contains(ints[26]) ? 1 : 0) && isLess(Bank.getFirst(ints[26]).getQuantity(), ints[12]))))
        {
            bankItems.add(new IntTriple(ints[26], ints[12], ints[200]));
        }

        if (isZero(Bank.contains(ints[201]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[201], ints[1], ints[202]));
        }

        if (isZero(Bank.contains(ints[20]) ? 1 : 0))
        {
            bankItems.add(new IntTriple(ints[20], ints[41], DialogConstants.staminaPrice));
        }
    }

    private static boolean hasSupplies()
    {
        if (isAtLeast(Skills.getBoostedLevel(Skill.AGILITY), ints[38]))
        {
            if (isNonZero(Inventory.contains(ints[13]) ? 1 : 0) && isNonZero(Inventory.contains(ints[26]) ? 1 : 0) && isNonZero(Inventory.contains(ints[24]) ? 1 : 0) &&
                    ((!isZero(Inventory.contains(i -> i.getName().contains(strings[ints[207]])) ? 1 : 0) || isNonZero(Equipment.contains(i -> i.getName().contains(strings[ints[206]])) ? 1 : 0)) &&
                            (!isZero(Inventory.contains(ConstantTables.ringOfWealth) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTables.ringOfWealth) ? 1 : 0))))
            {
                return ints[1] != 0;
            }

            return ints[0] != 0;
        }
        else
        {
            if (isNonZero(Inventory.contains(ints[13]) ? 1 : 0) && isNonZero(Inventory.contains(ints[15]) ? 1 : 0) && isNonZero(Inventory.contains(ints[14]) ? 1 : 0) &&
                    ((!isZero(Inventory.contains(i -> i.getName().contains(strings[ints[205]])) ? 1 : 0) || isNonZero(Equipment.contains(i -> i.getName().contains(strings[ints[204]])) ? 1 : 0)) &&
                            (!isZero(Inventory.contains(ConstantTables.ringOfWealth) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTables.ringOfWealth) ? 1 : 0))))
            {
                return ints[1] != 0;
            }

            return ints[0] != 0;
        }
    }

    private static void initStrings() { strings = new String[ints[238]]; strings[ints[0]] = decryptDes("", "");
        strings[ints[1]] = decryptDesEmptyKey("", "");
        strings[ints[3]] = decryptXor("", "");
        strings[ints[10]] = decryptDesEmptyKey("", "");
        strings[ints[17]] = decryptDes("", "");
        strings[ints[19]] = decryptDes("", "");
        strings[ints[21]] = decryptXor("", "");
        strings[ints[23]] = decryptDes("", "");
        strings[ints[25]] = decryptDesEmptyKey("", "");
        strings[ints[27]] = decryptXor("", "");
        strings[ints[12]] = decryptDesEmptyKey("", "");
        strings[ints[49]] = decryptDesEmptyKey("", "");
        strings[ints[63]] = decryptDesEmptyKey("", "");
        strings[ints[64]] = decryptDes("", "");
        strings[ints[53]] = decryptDesEmptyKey("", "");
        strings[ints[39]] = decryptDesEmptyKey("", "");
        strings[ints[65]] = decryptDes("", "");
        strings[ints[66]] = decryptDesEmptyKey("", "");
        strings[ints[54]] = decryptXor("", "");
        strings[ints[67]] = decryptDes("", "");
        strings[ints[41]] = decryptDes("", "");
        strings[ints[68]] = decryptDesEmptyKey("", "");
        strings[ints[61]] = decryptDesEmptyKey("", "");
        strings[ints[69]] = decryptXor("", "");
        strings[ints[70]] = decryptDes("", "");
        strings[ints[42]] = decryptDes("", "");
        strings[ints[71]] = decryptXor("", "");
        strings[ints[72]] = decryptDes("", "");
        strings[ints[73]] = decryptXor("", "");
        strings[ints[74]] = decryptXor("", "");
        strings[ints[2]] = decryptDes("", "");
        strings[ints[75]] = decryptDes("", "");
        strings[ints[95]] = decryptDesEmptyKey("", "");
        strings[ints[97]] = decryptXor("", "");
        strings[ints[98]] = decryptDesEmptyKey("", "");
        strings[ints[99]] = decryptXor("", "");
        strings[ints[100]] = decryptDesEmptyKey("", "");
        strings[ints[101]] = decryptXor("", "");
        strings[ints[102]] = decryptXor("", "");
        strings[ints[103]] = decryptXor("", "");
        strings[ints[38]] = decryptDes("", "");
        strings[ints[105]] = decryptDesEmptyKey("", "");
        strings[ints[106]] = decryptDesEmptyKey("", "");
        strings[ints[107]] = decryptXor("", "");
        strings[ints[108]] = decryptXor("", "");
        strings[ints[109]] = decryptXor("", "");
        strings[ints[110]] = decryptDesEmptyKey("", "");
        strings[ints[111]] = decryptXor("", "");
        strings[ints[112]] = decryptXor("", "");
        strings[ints[113]] = decryptDes("", "");
        strings[ints[40]] = decryptXor("", "");
        strings[ints[7]] = decryptDes("", "");
        strings[ints[114]] = decryptDes("", "");
        strings[ints[116]] = decryptDesEmptyKey("", "");
        strings[ints[117]] = decryptXor("", "");
        strings[ints[119]] = decryptDes("", "");
        strings[ints[120]] = decryptDes("", "");
        strings[ints[122]] = decryptDes("", "");
        strings[ints[123]] = decryptDesEmptyKey("", "");
        strings[ints[124]] = decryptXor("", "");
        strings[ints[44]] = decryptXor("", "");
        strings[ints[140]] = decryptDes("", "");
        strings[ints[6]] = decryptXor("", "");
        strings[ints[141]] = decryptXor("", "");
        strings[ints[142]] = decryptDesEmptyKey("", "");
        strings[ints[143]] = decryptDesEmptyKey("", "");
        strings[ints[144]] = decryptDes("", "");
        strings[ints[145]] = decryptDesEmptyKey("", "");
        strings[ints[146]] = decryptDes("", "");
        strings[ints[147]] = decryptDes("", "");
        strings[ints[148]] = decryptDesEmptyKey("", "");
        strings[ints[149]] = decryptXor("", "");
        strings[ints[150]] = decryptXor("", "");
        strings[ints[151]] = decryptDesEmptyKey("", "");
        strings[ints[152]] = decryptDesEmptyKey("", "");
        strings[ints[153]] = decryptDes("", "");
        strings[ints[154]] = decryptDes("", "");
        strings[ints[155]] = decryptXor("", "");
        strings[ints[156]] = decryptXor("", "");
        strings[ints[157]] = decryptDesEmptyKey("", "");
        strings[ints[158]] = decryptDes("", "");
        strings[ints[159]] = decryptDesEmptyKey("", "");
        strings[ints[160]] = decryptXor("", "");
        strings[ints[161]] = decryptDesEmptyKey("", "");
        strings[ints[172]] = decryptDes("", "");
        strings[ints[173]] = decryptXor("", "");
        strings[ints[174]] = decryptDesEmptyKey("", "");
        strings[ints[175]] = decryptXor("", "");
        strings[ints[36]] = decryptDesEmptyKey("", "");
        strings[ints[176]] = decryptDes("", "");
        strings[ints[177]] = decryptDes("", "");
        strings[ints[178]] = decryptXor("", "");
        strings[ints[179]] = decryptXor("", "");
        strings[ints[180]] = decryptDesEmptyKey("", "");
        strings[ints[79]] = decryptDes("", "");
        strings[ints[181]] = decryptXor("", "");
        strings[ints[182]] = decryptDesEmptyKey("", "");
        strings[ints[183]] = decryptDesEmptyKey("", "");
        strings[ints[184]] = decryptDes("", "");
        strings[ints[185]] = decryptDes("", "");
        strings[ints[186]] = decryptDesEmptyKey("", "");
        strings[ints[187]] = decryptXor("", "");
        strings[ints[188]] = decryptXor("", "");
        strings[ints[194]] = decryptXor("", "");
        strings[ints[203]] = decryptDes("", "");
        strings[ints[204]] = decryptXor("", "");
        strings[ints[205]] = decryptXor("", "");
        strings[ints[206]] = decryptXor("", "");
        strings[ints[207]] = decryptXor("", "");
        strings[ints[208]] = decryptDes("", "");
        strings[ints[211]] = decryptXor("", "");
        strings[ints[213]] = decryptDes("", "");
        strings[ints[216]] = decryptXor("", "");
        strings[ints[218]] = decryptXor("", "");
        strings[ints[221]] = decryptDesEmptyKey("", "");
        strings[ints[224]] = decryptDesEmptyKey("", "");
        strings[ints[226]] = decryptDes("", "");
        strings[ints[227]] = decryptDes("", "");
        strings[ints[230]] = decryptDes("", "");
        strings[ints[232]] = decryptDes("", "");
        strings[ints[233]] = decryptDes("", "");
    }

    // True when the nearest tracked ground item and the player share one of the obstacle areas
    private static boolean isInCourseArea()
    {
        WorldArea[] areas = new WorldArea[] {
                new WorldArea(ints[80], ints[81], ints[69], ints[64], ints[0]),
                new WorldArea(ints[82], ints[81], ints[12], ints[64], ints[10]),
                new WorldArea(ints[83], ints[84], ints[63], ints[49], ints[10]),
                new WorldArea(ints[189], ints[190], ints[25], ints[19], ints[1]),
                new WorldArea(ints[85], ints[87], ints[12], ints[25], ints[10]),
                new WorldArea(ints[191], ints[192], ints[73], ints[39], ints[10]),
                new WorldArea(ints[90], ints[91], ints[66], ints[64], ints[10]),
                new WorldArea(ints[92], ints[93], ints[23], ints[27], ints[10]),
                new WorldArea(ints[92], ints[94], ints[12], ints[23], ints[10]),
                new WorldArea(ints[127], ints[128], ints[49], ints[12], ints[3]),
                new WorldArea(ints[129], ints[127], ints[49], ints[25], ints[3]),
                new WorldArea(ints[130], ints[131], ints[63], ints[49], ints[3]),
                new WorldArea(ints[132], ints[133], ints[12], ints[64], ints[10]),
                new WorldArea(ints[134], ints[9], ints[49], ints[27], ints[3]),
                new WorldArea(ints[135], ints[136], ints[68], ints[53], ints[10]),
                new WorldArea(ints[137], ints[138], ints[63], ints[64], ints[3]),
                new WorldArea(ints[164], ints[133], ints[64], ints[12], ints[10]),
                new WorldArea(ints[165], ints[139], ints[39], ints[53], ints[3]),
                new WorldArea(ints[166], ints[134], ints[49], ints[27], ints[3]),
                new WorldArea(ints[167], ints[136], ints[70], ints[64], ints[10]),
                new WorldArea(ints[168], ints[169], ints[54], ints[63], ints[3])
        };

        TileItem mark = TileItems.getNearest(ints[193]);
        if (isNotNull(mark))
        {
            System.out.println(strings[ints[194]]);
            for (int i = ints[0]; isLess(i, areas.length); i++)
            {
                if (isNonZero(areas[i].contains(mark.getWorldLocation()) ? 1 : 0)
                        && isNonZero(areas[i].contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    return ints[1] != 0;
                }
            }
        }

        return ints[0] != 0;
    }

    private static void initInts() {ints = new int[239]; ints[0] = (135 + 107 - 62 + 52 ^ 108 + 89 - 136 + 113) & (0x93 ^ 0x9c ^ (0xfd ^ 0xb4) ^ -" ".length());
        ints[1] = " ".length();
        ints[2] = 0xdd ^ 0xc3;
        ints[3] = "  ".length();
        ints[4] = -(~0x4d2c & 0x6f3d) & (~0x4000 & 0x6f97);
        ints[5] = -(~0x1424 & 0x7465) & (~0x21a & 0x6fdf);
        ints[6] = 0x3a ^ 4;
        ints[7] = 0x5b ^ 0x68;
        ints[8] = ~5 & 0xdbd;
        ints[9] = -(~0x4f90 & 0x6fd7) & (~0x1201 & 0x3fdf);
        ints[10] = "   ".length();
        ints[11] = -(~0x6880 & 0x6ca2) & (~0x842 & 0x1feb);
        ints[12] = 0xa8 ^ 0xa2;
        ints[13] = -(~0x1e40 & 0x7e49) & (~0x10 & 0x7f5f);
        ints[14] = ~0x2017 & 0x3f5f;
        ints[15] = -(0xa5 ^ 0x90) & (~0x6000 & 0x7f7d);
        ints[16] = -(~0x210 & 0x6231) & (~0 & 0x6f2d);
        ints[17] = 110 + 33 - 24 + 9 ^ 127 + 72 - 170 + 103;
        ints[18] = -(~0x449 & 0x156b) & (~0 & 0x3fed);
        ints[19] = 0x64 ^ 0x61;
        ints[20] = -(~0x44a & 0x4eef) & (~0x402 & 0x7ff7);
        ints[21] = 0x70 ^ 0x3a ^ (0x4f ^ 3);
        ints[22] = ~0x4034 & 0x5f7e;
        ints[23] = 0x16 ^ 0x11;
        ints[24] = -(~0x21a0 & 0x6fe5) & (~0x2032 & 0x6ff7);
        ints[25] = 0x90 ^ 0x98;
        ints[26] = -(~0x685a & 0x7a5f) & (~0x50 & 0x5ef7);
        ints[27] = 0x5f ^ 0x56;
        ints[28] = -(~0x4209 & 0x6b6b) & (~0x400 & 0x7ffb);
        ints[29] = -"  ".length() & (~0x5022 & 0x7e77);
        ints[30] = ~0x508e & 0x7ede;
        ints[31] = -(0x78 ^ 0x4a) & (~0x4080 & 0x6eff);
        ints[32] = -(~0x2c00 & 0x6d33) & (~0x1081 & 0x7fff);
        ints[33] = -(~0x1450 & 0x157d) & (~0x81 & 0x2fff);
        ints[34] = ~0x40a5 & 0x6eef;
        ints[35] = -(~0x250 & 0x1371) & (~0x1e & 0x3ffe);
        ints[36] = 0x78 ^ 0x77 ^ (0xdb ^ 0x8c);
        ints[37] = ~0x20e0 & 0x6feb;
        ints[38] = 0x4f ^ 0x67;
        ints[39] = 96 + 104 - 189 + 180 ^ 20 + 141 - 121 + 136;
        ints[40] = 238 + 123 - 117 + 1 ^ 168 + 157 - 259 + 133;
        ints[41] = 0xc4 ^ 0xba ^ (0xfe ^ 0x94);
        ints[42] = 0x77 ^ 0x6e;
        ints[43] = ~0xa91 & 0xbbf;
        ints[44] = 0x60 ^ 0x5c;
        ints[45] = -(~6 & 0x64cf) & (~0x1200 & 0x77fb);
        ints[46] = -(~0x6336 & 0x7737) & (~0x2258 & 0x3ffd);
        ints[47] = ~0x7004 & 0x7d6f;
        ints[48] = -(~0x2782 & 0x778f) & (~0x282 & 0x5fee);
        ints[49] = 0x50 ^ 0x5b;
        ints[50] = -(~0x5cc & 0x27ed) & (~0x4002 & 0x6f7f);
        ints[51] = -(~0x224 & 0x267d) & (~0x1204 & 0x3ffd);
        ints[52] = -(~0x287a & 0x6a7b) & (~0x30a8 & 0x7fff);
        ints[53] = 0x80 ^ 0x8e;
        ints[54] = 0xa3 ^ 0xb1;
        ints[55] = -(0x79 ^ 0x34) & (~0x4200 & 0x4bff);
        ints[56] = ~0x5025 & 0x5d7d;
        ints[57] = ~0x45 & 0x9f7;
        ints[58] = -(~0x530 & 0x5733) & (~0 & 0x5f5b);
        ints[59] = -(~0x1992 & 0x7fd3) & (~0x1004 & 0x7ff5);
        ints[60] = -(~0x3120 & 0x7331) & (~0 & 0x4f73);
        ints[61] = 0x5e ^ 0x48;
        ints[62] = -" ".length();
        ints[63] = 0x9e ^ 0x92;
        ints[64] = 0x4f ^ 0x67 ^ (0x9b ^ 0xbe);
        ints[65] = 0x29 ^ 0x39;
        ints[66] = 0xf1 ^ 0x8a ^ (0xee ^ 0x84);
        ints[67] = 0xaa ^ 0xb9;
        ints[68] = 0x14 ^ 1;
        ints[69] = 0xbf ^ 0xa8;
        ints[70] = 0x46 ^ 0x6c ^ (0xbb ^ 0x89);
        ints[71] = 0x23 ^ 0x39;
        ints[72] = 0x3b ^ 0x20;
        ints[73] = 0x9f ^ 0x83;
        ints[74] = 61 + 19 - -35 + 24 ^ 89 + 88 - 170 + 143;
        ints[75] = 0x25 ^ 0x3a;
        ints[76] = -(~0x442 & 0x35e3) & (~0x200 & 0x3fff);
        ints[77] = -(~0x3565 & 0x3767) & (~0x7008 & 0x7f1f);
        ints[78] = (0x39 ^ 0x1c) + (0x43 ^ 0x74) - (0x25 ^ 0x6e) + (0xe3 ^ 0x9b);
        ints[79] = 0x6a ^ 0x52 ^ (0x4f ^ 0x29);
        ints[80] = ~0x268 & 0xefb;
        ints[81] = ~8 & 0xd59;
        ints[82] = -(~0x411 & 0x4555) & (~0x3030 & 0x7dff);
        ints[83] = -(~0x47f8 & 0x57fa) & (~0x6180 & 0x7dff);
        ints[84] = -(~0x3d84 & 0x7da5) & (~0x3081 & 0x7df5);
        ints[85] = -(~0x3802 & 0x7983) & (~0x2201 & 0x6ff7);
        ints[86] = -(~0x5f06 & 0x7fa7) & (~0x4200 & 0x6ff5);
        ints[87] = ~0x5290 & 0x5fd9;
        ints[88] = ~0x204 & 0xe6f;
        ints[89] = ~0x6081 & 0x6db7;
        ints[90] = -(~0x980 & 0x5987) & (~0x140 & 0x5dd7);
        ints[91] = ~0x2232 & 0x2f72;
        ints[92] = ~0x331d & 0x3fbf;
        ints[93] = ~0x1091 & 0x1ddb;
        ints[94] = ~0x1001 & 0x1d53;
        ints[95] = 0xb4 ^ 0x94;
        ints[96] = -(~0x9f0 & 0x4bf3) & (~0x3100 & 0x7f9a);
        ints[97] = 151 + 98 - 246 + 227 ^ 33 + 17 - -122 + 27;
        ints[98] = 101 + 62 - 148 + 116 ^ 159 + 35 - 188 + 155;
        ints[99] = 6 ^ 0x5e ^ (0xf2 ^ 0x89);
        ints[100] = 0x30 ^ 0x19 ^ (0x80 ^ 0x8d);
        ints[101] = 0x4d ^ 0x68;
        ints[102] = 0x78 ^ 0x5e;
        ints[103] = 0xf ^ 0x28;
        ints[104] = ~0x4ac3 & 0x6bf7;
        ints[105] = 0xaa ^ 0x83;
        ints[106] = 0x3a ^ 0x10;
        ints[107] = 111 + 38 - 96 + 130 ^ 73 + 47 - 37 + 73;
        ints[108] = 0xed ^ 0xa1 ^ (0x6f ^ 0xf);
        ints[109] = 0x5c ^ 0x71;
        ints[110] = 0xea ^ 0xc4;
        ints[111] = 97 + 130 - 115 + 58 ^ 26 + 85 - 57 + 79;
        ints[112] = 0x11 ^ 0x21;
        ints[113] = 0xd ^ 0x26 ^ (0xb3 ^ 0xa9);
        ints[114] = " ".length() ^ (0x3d ^ 8);
        ints[115] = -(~0x1831 & 0x1e33) & (~0xc & 0x3fff);
        ints[116] = 0x46 ^ 0x73;
        ints[117] = 0x1c ^ 0x2a;
        ints[118] = ~0x440c & 0x7dff;
        ints[119] = 170 + 158 - 131 + 44 ^ 63 + 110 - 37 + 62;
        ints[120] = 27 + 82 - -36 + 21 ^ 108 + 37 - 141 + 154;
        ints[121] = -(~0x29fc & 0x6ffd) & (~9 & 0x7ffd);
        ints[122] = 0x3b ^ 2;
        ints[123] = 0x45 ^ 0x7f;
        ints[124] = 0xb6 ^ 0x8d;
        ints[125] = -(~0x2580 & 0x75b1) & (~0x2000 & 0x7dbf);
        ints[126] = ~0x4210 & 0x4f9a;
        ints[127] = -(~0x459e & 0x779f) & (~0x4000 & 0x7fae);
        ints[128] = -(~0xc38 & 0x1e7d) & (~0x2009 & 0x3fef);
        ints[129] = ~0x2050 & 0x2df7;
        ints[130] = ~0x1024 & 0x1dbf;
        ints[131] = ~0x3240 & 0x3fe9;
        ints[132] = -(~0x4d03 & 0x6f2b) & (~0x5048 & 0x7fff);
        ints[133] = ~0x120e & 0x1faf;
        ints[134] = -(0x5e ^ 0x1b) & (~0x7028 & 0x7dff);
        ints[135] = ~0x3200 & 0x3f9d;
        ints[136] = ~0x1220 & 0x1fab;
        ints[137] = ~0x240 & 0xff2;
        ints[138] = -(~0x1590 & 0x75f7) & (~0x1208 & 0x7fff);
        ints[139] = -(~0x5c1 & 0x75e3) & (~0x200 & 0x7fbf);
        ints[140] = 0x77 ^ 0x4a;
        ints[141] = 0x5d ^ 0x62;
        ints[142] = 0xed ^ 0xc5 ^ (0x35 ^ 0x5d);
        ints[143] = 0xbb ^ 0xa8 ^ (0xc6 ^ 0x94);
        ints[144] = 0x6e ^ 0x2c;
        ints[145] = 0x78 ^ 0x54 ^ (0x3a ^ 0x55);
        ints[146] = 0x13 ^ 0x57;
        ints[147] = 0xf9 ^ 0xbc;
        ints[148] = 0x42 ^ 4;
        ints[149] = 5 + 46 - -2 + 145 ^ 78 + 71 - 28 + 8;
        ints[150] = 0xee ^ 0xa6;
        ints[151] = 0x13 ^ 0x5a;
        ints[152] = 167 + 109 - 146 + 111 ^ 67 + 57 - -7 + 56;
        ints[153] = 0xeb ^ 0xa0;
        ints[154] = 0x9b ^ 0xa5 ^ (0x77 ^ 5);
        ints[155] = 0x23 ^ 0x6e;
        ints[156] = 0xc1 ^ 0x9b ^ (0x6a ^ 0x7e);
        ints[157] = 0xd6 ^ 0x99;
        ints[158] = 0x4b ^ 8 ^ (0x88 ^ 0x9b);
        ints[159] = 0xcd ^ 0x9c;
        ints[160] = 0x7c ^ 0x2e;
        ints[161] = 122 + 44 - 51 + 29 ^ 151 + 92 - 180 + 132;
        ints[162] = ~0x6100 & 0x6b7f;
        ints[163] = -(~0x4e6e & 0x7eef) & (~0x4201 & 0x7fff);
        ints[164] = ~0x5560 & 0x5fff;
        ints[165] = -(~0x6410 & 0x7513) & (~0x470 & 0x1fff);
        ints[166] = -(~0x138c & 0x53ed) & (~0x3408 & 0x7efb);
        ints[167] = -(~0x5b80 & 0x7ff5) & (~0x5102 & 0x7fff);
        ints[168] = -(~0xae6 & 0x6eef) & (~0x1171 & 0x7ff9);
        ints[169] = ~0x4276 & 0x4ff7;
        ints[170] = -(~0xab0 & 0x7eb7) & (~0x100 & 0x7faf);
        ints[171] = -(~0x4727 & 0x773f) & (~0x4240 & 0x7ff7);
        ints[172] = 0x39 ^ 0x6d;
        ints[173] = 0xfb ^ 0xae;
        ints[174] = 0x2f ^ 0x68 ^ (0x2d ^ 0x3c);
        ints[175] = 0xee ^ 0x81 ^ (0x87 ^ 0xbf);
        ints[176] = 186 + 173 - 162 + 2 ^ 76 + 49 - 92 + 125;
        ints[177] = 0xf8 ^ 0xa2;
        ints[178] = 136 + 99 - 38 + 10 ^ 5 + 66 - 11 + 88;
        ints[179] = 0x20 ^ 0x19 ^ (0x23 ^ 0x46);
        ints[180] = 0xca ^ 0x97;
        ints[181] = 0x3f ^ 0x6e ^ (0x72 ^ 0x7c);
        ints[182] = 0x3b ^ 0x77 ^ (0x6b ^ 0x47);
        ints[183] = 3 ^ 0x20 ^ (0xef ^ 0xad);
        ints[184] = 0xc5 ^ 0xa7;
        ints[185] = 0x6c ^ 0xf;
        ints[186] = " ".length() ^ (0xe ^ 0x6b);
        ints[187] = 0x2c ^ 0x7d ^ (5 ^ 0x31);
        ints[188] = 0x7d ^ 0x1b;
        ints[189] = -(~0x105e & 0x31df) & (~0 & 0x2df7);
        ints[190] = ~0x20a1 & 0x2df7;
        ints[191] = ~0x7390 & 0x7ffe;
        ints[192] = -(~0xc08 & 0x7ec9) & (~4 & 0x7fff);
        ints[193] = -(~0xa14 & 0x5a35) & (~0x190 & 0x7ff9);
        ints[194] = 0x81 ^ 0xab ^ (0xf8 ^ 0xb5);
        ints[195] = ~0x4283 & 0x57ff;
        ints[196] = -(~0x70aa & 0x72ff) & (~0x1402 & 0x77fe);
        ints[197] = ~0x2858 & 0x2bdc;
        ints[198] = -(~0x53e0 & 0x7be1) & (~9 & 0x2bbf);
        ints[199] = -(0xe ^ 0x4f) & (~0x6800 & 0x6fde);
        ints[200] = ~0x5808 & 0x7afe;
        ints[201] = ~0x5031 & 0x7efb;
        ints[202] = -(~0x2e1d & 0x3e3f) & (~0xa00 & 0x7f7f);
        ints[203] = 0x1f ^ 0x77;
        ints[204] = 0xb ^ 0x62;
        ints[205] = 0x47 ^ 0x41 ^ (0xe8 ^ 0x84);
        ints[206] = 148 + 20 - 127 + 174 ^ 178 + 2 - 118 + 126;
        ints[207] = 0x36 ^ 1 ^ (0x5a ^ 1);
        ints[208] = 0xad ^ 0xc0;
        ints[209] = -(~0xb28 & 0x4f39) & (~0x2140 & 0x6fdf);
        ints[210] = -(~0x49ee & 0x6bff) & (~0x64 & 0x2ffd);
        ints[211] = 0x62 ^ 0xc;
        ints[212] = -(0xa4 ^ 0xb7) & (~0x3260 & 0x3fff);
        ints[213] = 0x6f ^ 0;
        ints[214] = ~0x7448 & 0x7edf;
        ints[215] = -(~0x4421 & 0x7625) & (~0x4040 & 0x7fd7);
        ints[216] = 1 ^ 0x71;
        ints[217] = -(~0x5ac8 & 0x5fea) & (~0x5048 & 0x5fff);
        ints[218] = 93 + 216 - 174 + 117 ^ 58 + 93 - 141 + 131;
        ints[219] = -(~0x968 & 0x797d) & (~0x408 & 0x7ebd);
        ints[220] = -(~0x48aa & 0x4afb) & (~8 & 0xffd);
        ints[221] = 0xa8 ^ 0xb6 ^ (0xda ^ 0xb6);
        ints[222] = -(~0xca4 & 0x3eee) & (~0x4000 & 0x7fff);
        ints[223] = ~0x4020 & 0x4dbc;
        ints[224] = 0x28 ^ 0x5b;
        ints[225] = -(~0x1242 & 0x7253) & (~0x1000 & 0x7dbf);
        ints[226] = 248 + 164 - 303 + 143 ^ 14 + 71 - 67 + 118;
        ints[227] = 0xd ^ 0x2f ^ (0x38 ^ 0x6f);
        ints[228] = ~0x5229 & 0x5fbf;
        ints[229] = ~0x7011 & 0x7db5;
        ints[230] = 63 + 100 - 19 + 53 ^ 0 + 96 - 2 + 85;
        ints[231] = ~0x6210 & 0x6fbb;
        ints[232] = 0x74 ^ 3;
        ints[233] = 0x6b ^ 0x13;
        ints[234] = -(~0xf32 & 0x7f7f) & (~0 & 0x7dfd);
        ints[235] = ~0x4449 & 0x4ded;
        ints[236] = -(~0xf11 & 0x3f57) & (~0x4610 & 0x7fff);
        ints[237] = -(~0x258e & 0x658f) & (~0x212 & 0x4f7f);
        ints[238] = 138 + 133 - 112 + 50 ^ 30 + 12 - 24 + 150;
    }

    private static void runCourseNorth()
    {
        WorldArea spot1 = new WorldArea(ints[125], ints[126], ints[112], ints[107], ints[0]);
        WorldArea spot1Edge1 = new WorldArea(ints[125], ints[126], ints[112], ints[107], ints[1]);
        WorldArea spot1Edge2 = new WorldArea(ints[125], ints[126], ints[112], ints[107], ints[3]);
        WorldArea spot1Edge3 = new WorldArea(ints[125], ints[126], ints[112], ints[107], ints[10]);

        WorldArea spot2 = new WorldArea(ints[127], ints[128], ints[49], ints[12], ints[3]);
        WorldArea spot3 = new WorldArea(ints[129], ints[127], ints[49], ints[25], ints[3]);
        WorldArea spot4 = new WorldArea(ints[130], ints[131], ints[63], ints[49], ints[3]);
        WorldArea spot5 = new WorldArea(ints[132], ints[133], ints[12], ints[64], ints[10]);
        WorldArea spot6 = new WorldArea(ints[134], ints[9], ints[49], ints[27], ints[3]);
        WorldArea spot7 = new WorldArea(ints[135], ints[136], ints[68], ints[53], ints[10]);
        WorldArea spot8 = new WorldArea(ints[137], ints[138], ints[63], ints[64], ints[3]);

        WorldPoint startPoint = new WorldPoint(ints[137], ints[139], ints[0]);

        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        if (isZero(spot1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1Edge1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(spot1Edge2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1Edge3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[140]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(ints[1]);
        }

        if (isNonZero(spot1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), ints[21]))
            {
                SybeViaShamans.status = strings[ints[6]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(ints[1]);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), ints[21]) && isNotNull(TileObjects.getNearest(strings[ints[142]])))
            {
                SybeViaShamans.status = strings[ints[141]];
                int agilityXp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[ints[142]]).interact(strings[ints[143]]);
                Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                Time.sleepTicks(ints[1]);
            }
        }

        TileItem mark = TileItems.getNearest(strings[ints[144]]);

        if (isNotNull(mark) && isNonZero(isInCourseArea() ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[145]];
            System.out.println(strings[ints[146]]);
            mark.interact(strings[ints[147]]);
            Time.sleepTicks(ints[10]);
        }

        if (isZero(isInCourseArea() ? 1 : 0))
        {
            if (isNonZero(spot2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject plankA = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[233]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[234], ints[131], ints[3])), ints[3]));

                if (isNotNull(plankA))
                {
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.status = strings[ints[148]];
                    plankA.interact(strings[ints[149]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject stepStones = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[232]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[131], ints[225], ints[3])), ints[3]));

                if (isNotNull(stepStones))
                {
                    SybeViaShamans.status = strings[ints[150]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    stepStones.interact(strings[ints[151]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject roughWall = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[230]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[139], ints[231], ints[3])), ints[3]));

                if (isNotNull(roughWall))
                {
                    SybeViaShamans.status = strings[ints[152]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    roughWall.interact(strings[ints[153]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject tightrope = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[227]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[228], ints[229], ints[10])), ints[3]));

                if (isNotNull(tightrope))
                {
                    SybeViaShamans.status = strings[ints[154]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    tightrope.interact(strings[ints[155]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject gap = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[226]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[9], ints[130], ints[3])), ints[3]));

                if (isNotNull(gap))
                {
                    SybeViaShamans.status = strings[ints[156]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    gap.interact(strings[ints[157]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject gap = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[224]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[225], ints[215], ints[10])), ints[3]));

                if (isNotNull(gap))
                {
                    SybeViaShamans.status = strings[ints[158]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    gap.interact(strings[ints[159]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject zipLine = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[221]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[222], ints[223], ints[3])), ints[3]));

                if (isNotNull(zipLine))
                {
                    SybeViaShamans.status = strings[ints[160]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    zipLine.interact(strings[ints[161]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }
        }
    }

    private static void runCourseSouth()
    {
        WorldArea spot1 = new WorldArea(ints[162], ints[163], ints[111], ints[111], ints[0]);
        WorldArea spot1Edge1 = new WorldArea(ints[162], ints[163], ints[111], ints[111], ints[1]);
        WorldArea spot1Edge2 = new WorldArea(ints[162], ints[163], ints[111], ints[111], ints[3]);
        WorldArea spot1Edge3 = new WorldArea(ints[162], ints[163], ints[111], ints[111], ints[10]);

        WorldArea spot2 = new WorldArea(ints[164], ints[133], ints[64], ints[12], ints[10]);
        WorldArea spot3 = new WorldArea(ints[165], ints[139], ints[39], ints[53], ints[3]);
        WorldArea spot4 = new WorldArea(ints[166], ints[134], ints[49], ints[27], ints[3]);
        WorldArea spot5 = new WorldArea(ints[167], ints[136], ints[70], ints[64], ints[10]);
        WorldArea spot6 = new WorldArea(ints[168], ints[169], ints[54], ints[63], ints[3]);

        WorldPoint startPoint = new WorldPoint(ints[170], ints[171], ints[0]);

        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        if (isZero(spot1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1Edge1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(spot1Edge2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1Edge3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[172]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(ints[1]);
        }

        if (isNonZero(spot1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(startPoint), ints[21]))
            {
                SybeViaShamans.status = strings[ints[173]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(ints[1]);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(startPoint), ints[21]) && isNotNull(TileObjects.getNearest(strings[ints[175]])))
            {
                SybeViaShamans.status = strings[ints[174]];
                int agilityXp = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[ints[175]]).interact(strings[ints[36]]);
                Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                Time.sleepTicks(ints[1]);
            }
        }

        TileItem mark = TileItems.getNearest(strings[ints[176]]);

        if (isNotNull(mark) && isNonZero(isInCourseArea() ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[177]];
            System.out.println(strings[ints[178]]);
            mark.interact(strings[ints[179]]);
            Time.sleepTicks(ints[10]);
        }

        if (isZero(isInCourseArea() ? 1 : 0))
        {
            if (isNonZero(spot2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject ladderA = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[218]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[219], ints[220], ints[10])), ints[3]));

                if (isNotNull(ladderA))
                {
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.status = strings[ints[180]];
                    ladderA.interact(strings[ints[79]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject plankA = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[216]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[217], ints[128], ints[3])), ints[3]));

                if (isNotNull(plankA))
                {
                    SybeViaShamans.status = strings[ints[181]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    plankA.interact(strings[ints[182]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject stepStones = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[213]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[214], ints[215], ints[3])), ints[3]));

                if (isNotNull(stepStones))
                {
                    SybeViaShamans.status = strings[ints[183]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    stepStones.interact(strings[ints[184]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject tightrope = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[211]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[209], ints[212], ints[10])), ints[3]));

                if (isNotNull(tightrope))
                {
                    SybeViaShamans.status = strings[ints[185]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    tightrope.interact(strings[ints[186]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }

            if (isNonZero(isInCourseArea() ? 1 : 0))
                return;

            if (isNonZero(spot6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject edge = TileObjects.getNearest(p -> isNonZero(p.getName().contains(strings[ints[208]]) ? 1 : 0) && isAtMost(p.getWorldLocation().distanceTo(new WorldPoint(ints[209], ints[210], ints[3])), ints[3]));

                if (isNotNull(edge))
                {
                    SybeViaShamans.status = strings[ints[187]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    edge.interact(strings[ints[188]]);
                    Time.sleepTicks(AutomationTasks.randomBetween(ints[1], ints[3]));
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp) ? ints[1] != 0 : ints[0] != 0, ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }
        }
    }

    public static void runMainLoop() {
        if (isNonZero(running ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[0]];
            GrandExchangeTrader.runTrades(bankItems);
            if (isLess(bankItems.size(), ints[1]))
            {
                System.out.println(strings[ints[1]]);
                running = ints[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0) && isLess(Skills.getLevel(Skill.AGILITY), ints[2]))
        {
            if (isZero(hasSupplies() ? 1 : 0))
            {
                BankLocation nearestBank = BankLocation.getNearest();

                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.status = strings[ints[3]];

                    if (isNonZero(new WorldArea(ints[4], ints[5], ints[6], ints[7], ints[0]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        WorldPoint middlePoint = new WorldPoint(ints[8], ints[9], ints[0]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(middlePoint), ints[10]))
                        {
                            Movement.walkTo(middlePoint);
                            Time.sleepTicks(ints[1]);
                        }
                    }

                    BankWalker.walkToBankLocation(nearestBank);
                }

                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.status = strings[ints[10]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, ints[11]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[1]);
                        }

                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                    }

                    if (isZero(AutomationTasks.bankHasAllItems(new int[] {ints[13], ints[14], ints[15], ints[16], ints[18], ints[20], ints[22], ints[24],
                            ints[26], ints[28]}) ? 1 : 0))
                    {
                        scanBankItems();

                        System.out.println(strings[ints[17]]);

                        running = ints[1] != 0;

                        return;
                    }

                    if (isNonZero(AutomationTasks.bankHasAllItems(new int[] {ints[13], ints[14], ints[15], ints[16], ints[18], ints[20], ints[22], ints[24],
                            ints[26], ints[28]}) ? 1 : 0))
                    {
                        BankWalker.withdrawItem(ints[29],  ints[1]);
                        BankWalker.withdrawItem(ints[30],  ints[1]);
                        BankWalker.withdrawItem(ints[31],  ints[1]);
                        BankWalker.withdrawItem(ints[32],  ints[1]);
                        BankWalker.withdrawItem(ints[33],  ints[1]);
                        BankWalker.withdrawItem(ints[34],  ints[1]);
                        BankWalker.withdrawItem(ints[35],  ints[1]);

                        if (isZero(Inventory.contains(ints[29]) ? 1 : 0) && isZero(Equipment.contains(ints[29]) ? 1 : 0) &&
                                isZero(Bank.contains(ints[29]) ? 1 : 0))
                        {
                            BankWalker.withdrawItem(ints[36],  ints[1]);
                        }

                        BankWalker.withdrawItem(ints[18],  ints[1]);

                        AutomationTasks.useItemActions(ints[29]);
                        AutomationTasks.useItemActions(ints[30]);
                        AutomationTasks.useItemActions(ints[31]);
                        AutomationTasks.useItemActions(ints[32]);
                        AutomationTasks.useItemActions(ints[33]);

                        Time.sleepTicks(ints[1]);

                        AutomationTasks.useItemActions(ints[35]);
                        AutomationTasks.useItemActions(ints[37]);
                        AutomationTasks.useItemActions(ints[34]);
                        AutomationTasks.useItemActions(ints[36]);
                        AutomationTasks.useItemActions(ints[18]);

                        Time.sleepTicks(ints[10]);

                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankWalker.openBank();
                            Time.sleepTicks(ints[21]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0))
                        {
                            if (isLess(Skills.getLevel(Skill.AGILITY), ints[38]))
                            {
                                BankWalker.withdrawItem(ints[13], ints[12]);
                                BankWalker.withdrawItem(ints[14], ints[12]);
                                BankWalker.withdrawItem(ints[22], ints[12]);
                                BankWalker.withdrawItem(ints[15], ints[12]);
                                BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, ints[1]);
                                BankWalker.withdrawItem(ints[28], ints[1]);
                                BankWalker.withdrawItem(ints[20], ints[19]);
                                BankWalker.withdrawItem(ints[24], ints[39]);
                            }
                            if (isAtLeast(Skills.getLevel(Skill.AGILITY), ints[38]))
                            {
                                BankWalker.withdrawItem(ints[13], ints[12]);
                                BankWalker.withdrawItem(ints[22], ints[12]);
                                BankWalker.withdrawItem(ints[26], ints[12]);
                                BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, ints[1]);
                                BankWalker.withdrawItem(ints[28], ints[1]);
                                BankWalker.withdrawItem(ints[20], ints[25]);
                                BankWalker.withdrawItem(ints[24], ints[12]);
                            }
                        }
                    }
                }
            }

            if (isNonZero(hasSupplies() ? 1 : 0))
            {
                if (isNonZero(Inventory.contains(strings[ints[19]]) ? 1 : 0))
                {
                    Inventory.getFirst(strings[ints[21]]).interact(strings[ints[23]]);
                }

                if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0) && isLess(Movement.getRunEnergy(), ints[40]))
                {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(strings[ints[25]]);
                    Time.sleepTicks(ints[1]);
                }

                if (isGreater(Combat.getMissingHealth(), ints[41])) {
                    if (isNonZero(Inventory.contains(ints[24]) ? 1 : 0))
                    {
                        Inventory.getFirst(ints[24]).interact(strings[ints[27]]);
                        Time.sleepTicks(ints[3]);
                    }
                }

                if (isGreater(Movement.getRunEnergy(), ints[42]))
                {
                    if (isZero(Movement.isRunEnabled() ? 1 : 0))
                    {
                        Movement.toggleRun();
                    }
                }

                if (isLess(Skills.getLevel(Skill.AGILITY), ints[2]))
                {
                    runCourseEdge();
                }

                if ((isLess(AutomationTasks.getVarp(ints[43]), ints[44]) || isLess(AutomationTasks.getVarp(ints[45]), ints[19])) &&
                        isAtLeast(Skills.getLevel(Skill.AGILITY), ints[2]) && isLess(Skills.getLevel(Skill.AGILITY), ints[44]))
                {
                    runCourseCentral();
                }

                if (isAtLeast(AutomationTasks.getVarp(ints[43]), ints[44]) &&
                        isAtLeast(AutomationTasks.getVarp(ints[45]), ints[19]))
                {
                    if (isAtLeast(Skills.getLevel(Skill.AGILITY), ints[2]) && isLess(Skills.getLevel(Skill.AGILITY), ints[38]))
                    {
                        runCourseCentral();
                    }

                    if (isAtLeast(Skills.getLevel(Skill.AGILITY), ints[38]) && isLess(Skills.getLevel(Skill.AGILITY), ints[44]))
                    {
                        runCourseNorth();
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.AGILITY), ints[44]))
                {
                    runCourseSouth();
                }
            }
        }
    }

    private static void runCourseEdge()
    {
        new WorldArea(ints[46], ints[47], ints[12], ints[21], ints[0]);
        WorldArea spot1Edge1 = new WorldArea(ints[46], ints[48], ints[49], ints[25], ints[0]);
        WorldArea spot1Edge2 = new WorldArea(ints[46], ints[50], ints[49], ints[25], ints[1]);
        WorldArea spot2 = new WorldArea(ints[51], ints[52], ints[53], ints[54], ints[3]);
        WorldArea spot3 = new WorldArea(ints[55], ints[56], ints[25], ints[12], ints[3]);
        WorldArea spot4 = new WorldArea(ints[57], ints[58], ints[49], ints[12], ints[0]);
        WorldArea spot5 = new WorldArea(ints[59], ints[60], ints[12], ints[21], ints[0]);
        WorldArea spot6 = new WorldArea(ints[46], ints[47], ints[61], ints[21], ints[0]);

        if (isZero(courseAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(courseAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(courseAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) )
        {
            SybeViaShamans.status = strings[ints[12]];
            AutomationTasks.handleLocationWalk(startPoint);
            Time.sleepTicks(ints[1]);
        }

        if ((!isZero(courseAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ||
                !isZero(courseAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) ||
                isNonZero(courseAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) &&
                isEqual(Players.getLocal().getAnimation(), ints[62]) &&
                isZero(Players.getLocal().isMoving() ? 1 : 0))
        {
            if (isNonZero(spot6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[63]])))
            {
                SybeViaShamans.status = strings[ints[49]];
                TileObjects.getNearest(strings[ints[63]]).interact(strings[ints[64]]);
                Time.sleepTicks(ints[3]);
            }

            if (isNonZero(spot1Edge1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[39]])))
            {
                SybeViaShamans.status = strings[ints[53]];
                TileObjects.getNearest(strings[ints[39]]).interact(strings[ints[65]]);
                Time.sleepTicks(ints[3]);
            }

            if (isNonZero(spot1Edge2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[54]])))
            {
                SybeViaShamans.status = strings[ints[66]];
                TileObjects.getNearest(strings[ints[54]]).interact(strings[ints[67]]);
                Time.sleepTicks(ints[3]);
            }

            if (isNonZero(spot2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[68]])))
            {
                SybeViaShamans.status = strings[ints[41]];
                TileObjects.getNearest(strings[ints[68]]).interact(strings[ints[61]]);
                Time.sleepTicks(ints[19]);
            }

            if (isNonZero(spot3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[70]])))
            {
                SybeViaShamans.status = strings[ints[69]];
                TileObjects.getNearest(strings[ints[70]]).interact(strings[ints[42]]);
                Time.sleepTicks(ints[17]);
            }

            if (isNonZero(spot4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[72]])))
            {
                SybeViaShamans.status = strings[ints[71]];
                TileObjects.getNearest(strings[ints[72]]).interact(strings[ints[73]]);
                Time.sleepTicks(ints[10]);
            }

            if (isNonZero(spot5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[2]])))
            {
                SybeViaShamans.status = strings[ints[74]];
                TileObjects.getNearest(strings[ints[2]]).interact(strings[ints[75]]);
                Time.sleepTicks(ints[17]);
            }
        }
    }

    private static void runCourseCentral() {
        WorldArea spot1 = new WorldArea(ints[76], ints[77], ints[78], ints[79], ints[1]);
        WorldArea spot1Edge1 = new WorldArea(ints[76], ints[77], ints[78], ints[79], ints[3]);
        WorldArea spot1Edge2 = new WorldArea(ints[76], ints[77], ints[78], ints[79], ints[10]);

        WorldArea spot2 = new WorldArea(ints[80], ints[81], ints[69], ints[64], ints[0]);
        WorldArea spot3 = new WorldArea(ints[82], ints[81], ints[12], ints[64], ints[10]);
        WorldArea spot4 = new WorldArea(ints[83], ints[84], ints[63], ints[49], ints[10]);
        WorldArea spot5 = new WorldArea(ints[85], ints[86], ints[27], ints[23], ints[1]);
        WorldArea spot6 = new WorldArea(ints[85], ints[87], ints[12], ints[25], ints[10]);
        WorldArea spot7 = new WorldArea(ints[88], ints[89], ints[75], ints[41], ints[10]);
        WorldArea spot8 = new WorldArea(ints[90], ints[91], ints[66], ints[64], ints[10]);
        WorldArea spot9 = new WorldArea(ints[92], ints[93], ints[23], ints[27], ints[10]);
        WorldArea spot10 = new WorldArea(ints[92], ints[94], ints[12], ints[23], ints[10]);

        if (isZero(spot2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(spot1Edge1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(spot1Edge2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            SybeViaShamans.status = strings[ints[95]];
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                Bank.close();
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(ints[96], ints[52], ints[0]));
            Time.sleepTicks(ints[1]);
        }

        if (isEqual(Players.getLocal().getAnimation(), ints[62]) && isZero(Players.getLocal().isMoving() ? 1 : 0))
        {
            TileItem mark = TileItems.getNearest(strings[ints[97]]);

            if (isNotNull(mark) && isNonZero(isInCourseArea() ? 1 : 0))
            {
                SybeViaShamans.status = strings[ints[98]];
                System.out.println(strings[ints[99]]);
                mark.interact(strings[ints[100]]);
                Time.sleepTicks(ints[10]);
            }

            if (isZero(isInCourseArea() ? 1 : 0))
            {
                if ((isNonZero(spot2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0)) && isNotNull(TileObjects.getNearest(strings[ints[102]])))
                {
                    SybeViaShamans.status = strings[ints[101]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[102]]).interact(strings[ints[103]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[105]])))
                {
                    SybeViaShamans.status = strings[ints[38]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[105]]).interact(strings[ints[106]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[108]])))
                {
                    SybeViaShamans.status = strings[ints[107]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[108]]).interact(strings[ints[109]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot5.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[111]])))
                {
                    SybeViaShamans.status = strings[ints[110]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[111]]).interact(strings[ints[112]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot6.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[40]])))
                {
                    SybeViaShamans.status = strings[ints[113]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[40]]).interact(strings[ints[7]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot7.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(ints[115])))
                {
                    SybeViaShamans.status = strings[ints[114]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(ints[115]).interact(strings[ints[116]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot8.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(ints[118])))
                {
                    SybeViaShamans.status = strings[ints[117]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(ints[118]).interact(strings[ints[119]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot9.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(ints[121])))
                {
                    SybeViaShamans.status = strings[ints[120]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(ints[121]).interact(strings[ints[122]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }

                if (isNonZero(spot10.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(isInCourseArea() ? 1 : 0) && isNotNull(TileObjects.getNearest(strings[ints[124]])))
                {
                    SybeViaShamans.status = strings[ints[123]];
                    int agilityXp = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[ints[124]]).interact(strings[ints[44]]);
                    Time.sleepUntil(() -> isGreater(Skills.getExperience(Skill.AGILITY), agilityXp), ints[104]);
                    Time.sleepTicks(ints[1]);
                }
            }
        }
    }

    @Override
    public String getTaskName()
    {
        return strings[ints[203]];
    }

    @Override
    public boolean isPaused()
    {
        return ints[0] != 0;
    }

    @Override
    public int loop()
    {
        try {
            runMainLoop();
        } catch (Exception ex) {
            ex.printStackTrace();
            return ints[186];
        }

        return ints[186];
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Skills.getLevel(Skill.AGILITY), ints[2]) ? ints[1] != 0 : ints[0] != 0;
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ints[25]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDesEmptyKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], keySpec);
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
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = ints[0];
        while (isLess(i, length)) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(result);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }
}
