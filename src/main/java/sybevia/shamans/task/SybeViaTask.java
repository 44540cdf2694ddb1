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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class SybeViaTask implements Task {

    static String[] dialogOptions;
    private static String[] stringTable;
    private static int[] constantTable;
    private static final int spareA;
    private static final int spareB;
    private static final int spareC;
    private static final int spareD;
    private static final int spareE;
    private static final int spareG;
    private static final int spareH;
    private static final int spareI;
    private static final int spareJ;
    private static final int spareK;
    private static final int spareL;
    private static final int spareM;
    private static final int spareN;
    private static final int spareO;
    private static final int spareP;
    private static final int spareQ;
    private static final int spareR;
    private static final int spareS;
    private static final int spareT;
    private static final int spareU;
    private static final int spareV;
    private static final int spareW;
    private static final int spareX;
    static boolean tripDone;
    static int stepCounter;
    public static boolean needsBankRun;
    public static List<IntTriple> bankRequirements;
    public static int targetCount;
    public static int maxCount;
    static String status;
    public static final WorldArea areaNorthShore;
    public static final WorldArea areaBankNorth;
    public static final WorldArea areaBankSouth;
    public static final WorldArea areaAltarWest;
    public static final WorldArea areaAltarEast;
    public static final WorldArea areaCave;
    public static final WorldArea areaRuins;
    public static final WorldArea areaRuinsEdge;
    private static final WorldArea areaStairs;
    private static final WorldArea areaDoorway;
    private static final WorldArea areaBankRoom;
    private static final WorldPoint pointBankDoor;
    private static final WorldPoint pointTeleport;
    private static final WorldPoint pointGate;
    private static final WorldPoint pointIdle;
    private static final WorldPoint pointRiver;
    private static final WorldPoint pointCheck;
    private static final WorldPoint pointRest;
    private static final WorldPoint pointWell;
    private static final WorldPoint pointPit;
    private static final WorldPoint pointStart;
    public static final WorldPoint pointAltarEnd;
    public static final WorldPoint pointCaveEntry;
    private static final WorldPoint pointShop;
    private static final WorldPoint pointDrop;
    private static final WorldPoint pointDropSpot;
    public static final WorldPoint pointAltarStart;
    private static final WorldPoint pointPitAlt;
    private static final WorldPoint pointWellAlt;
    private static final WorldPoint _unusedLadder;

    private static int[] monsterIds;

    static {
        initConstants();
        initStrings();
        spareD = constantTable[19];
        spareR = constantTable[118];
        spareS = constantTable[6];
        spareO = constantTable[14];
        spareM = constantTable[18];
        spareU = constantTable[5];
        spareT = constantTable[119];
        spareI = constantTable[1];
        spareL = constantTable[12];
        spareP = constantTable[7];
        spareQ = constantTable[8];
        spareN = constantTable[2];
        spareC = constantTable[17];
        spareA = constantTable[82];
        spareB = constantTable[3];
        spareG = constantTable[120];
        spareJ = constantTable[60];
        spareK = constantTable[1];
        spareH = constantTable[39];
        spareE = constantTable[0];
        spareV = constantTable[9];
        spareX = constantTable[121];
        spareW = constantTable[122];
        pointAltarStart = new WorldPoint(constantTable[123], constantTable[59], constantTable[4]);
        pointAltarEnd = new WorldPoint(constantTable[62], constantTable[124], constantTable[4]);
        pointCaveEntry = new WorldPoint(constantTable[125], constantTable[94], constantTable[4]);
        areaNorthShore = new WorldArea(constantTable[126], constantTable[127], constantTable[31], constantTable[14], constantTable[4]);
        areaBankNorth = new WorldArea(constantTable[128], constantTable[127], constantTable[30], constantTable[14], constantTable[4]);
        areaBankSouth = new WorldArea(constantTable[129], constantTable[130], constantTable[15], constantTable[22], constantTable[4]);
        areaAltarWest = new WorldArea(constantTable[131], constantTable[132], constantTable[24], constantTable[15], constantTable[4]);
        areaAltarEast = new WorldArea(constantTable[133], constantTable[132], constantTable[18], constantTable[13], constantTable[4]);
        areaCave = new WorldArea(constantTable[134], constantTable[135], constantTable[21], constantTable[18], constantTable[4]);
        areaRuins = new WorldArea(constantTable[136], constantTable[132], constantTable[15], constantTable[15], constantTable[4]);
        areaRuinsEdge = new WorldArea(constantTable[137], constantTable[132], constantTable[15], constantTable[13], constantTable[4]);
        _unusedLadder = new WorldPoint(constantTable[138], constantTable[139], constantTable[1]);
        pointBankDoor = new WorldPoint(constantTable[140], constantTable[141], constantTable[4]);
        pointIdle = new WorldPoint(constantTable[142], constantTable[127], constantTable[4]);
        pointRiver = new WorldPoint(constantTable[143], constantTable[144], constantTable[4]);
        pointDrop = new WorldPoint(constantTable[145], constantTable[146], constantTable[4]);
        pointStart = new WorldPoint(constantTable[131], constantTable[94], constantTable[4]);
        pointGate = new WorldPoint(constantTable[147], constantTable[148], constantTable[4]);
        pointTeleport = new WorldPoint(constantTable[149], constantTable[150], constantTable[4]);
        pointDropSpot = new WorldPoint(constantTable[145], constantTable[151], constantTable[4]);
        pointPit = new WorldPoint(constantTable[131], constantTable[151], constantTable[4]);
        pointPitAlt = new WorldPoint(constantTable[131], constantTable[152], constantTable[4]);
        pointWell = new WorldPoint(constantTable[136], constantTable[151], constantTable[4]);
        pointWellAlt = new WorldPoint(constantTable[136], constantTable[152], constantTable[4]);
        pointShop = new WorldPoint(constantTable[58], constantTable[153], constantTable[4]);
        pointCheck = new WorldPoint(constantTable[62], constantTable[135], constantTable[4]);
        pointRest = new WorldPoint(constantTable[154], constantTable[155], constantTable[4]);
        areaDoorway = new WorldArea(new WorldPoint(constantTable[156], constantTable[157], constantTable[4]), new WorldPoint(constantTable[58], constantTable[94], constantTable[4]));
        areaStairs = new WorldArea(new WorldPoint(constantTable[145], constantTable[158], constantTable[4]), new WorldPoint(constantTable[159], constantTable[160], constantTable[4]));
        areaBankRoom = new WorldArea(constantTable[62], constantTable[130], constantTable[14], constantTable[22], constantTable[4]);
        bankRequirements = new ArrayList<>();
        targetCount = constantTable[161];
        maxCount = constantTable[162];
        status = stringTable[constantTable[163]];
        String[] labelArray = new String[constantTable[14]];
        labelArray[constantTable[4]] = stringTable[constantTable[164]];
        labelArray[constantTable[3]] = stringTable[constantTable[165]];
        labelArray[constantTable[1]] = stringTable[constantTable[166]];
        labelArray[constantTable[12]] = stringTable[constantTable[167]];
        labelArray[constantTable[15]] = stringTable[constantTable[168]];
        labelArray[constantTable[13]] = stringTable[constantTable[169]];
        dialogOptions = labelArray;
        int[] monsterArray = new int[constantTable[15]];
        monsterArray[constantTable[4]] = constantTable[170];
        monsterArray[constantTable[3]] = constantTable[171];
        monsterArray[constantTable[1]] = constantTable[172];
        monsterArray[constantTable[12]] = constantTable[173];
        monsterIds = monsterArray;
    }

    private static void initConstants() {
        constantTable = new int[175];
        constantTable[0] = (0x39 ^ 0x4f) + (0x25 ^ 0x53) - (142 + 83 - 160 + 130) + (0x20 ^ 0x57);
        constantTable[1] = "  ".length();
        constantTable[2] = (0xd3 ^ 0xc3) + "   ".length() - -(0x81 ^ 0x84) + (10 + 170 - -14 + 8);
        constantTable[3] = " ".length();
        constantTable[4] = (0x51 ^ 0x17) & ~(0x86 ^ 0xc0);
        constantTable[5] = -(~0x30 & 0x5df1) & (~0x2000 & 0x7feb);
        constantTable[6] = -(~0x1118 & 0x39db) & (~0x1010 & 0x3aff);
        constantTable[7] = ~0x3511 & 0x373f;
        constantTable[8] = -(~0x4f00 & 0x7f85) & (~0x600 & 0x37ff);
        constantTable[9] = ~0x4030 & 0x47f1;
        constantTable[10] = ~0x4002 & 0x5f4b;
        constantTable[11] = (0x56 ^ 0x3d) + (0xf1 ^ 0x87) - (25 + 117 - -36 + 41) + (5 + 36 - -99 + 4);
        constantTable[12] = "   ".length();
        constantTable[13] = 0x7f ^ 0x7a;
        constantTable[14] = 0x77 ^ 0x71;
        constantTable[15] = 159 + 131 - 287 + 165 ^ 113 + 62 - 15 + 12;
        constantTable[16] = 0x59 ^ 9;
        constantTable[17] = ~0 & 0x969;
        constantTable[18] = 9 ^ 0x2d ^ (0xbf ^ 0x9c);
        constantTable[19] = -(~0x308 & 0x7789) & (~4 & 0x7fb7);
        constantTable[20] = 0x8a ^ 0x82;
        constantTable[21] = 0x68 ^ 0x61;
        constantTable[22] = 0x58 ^ 0x18 ^ (0x70 ^ 0x3a);
        constantTable[23] = 169 + 150 - 181 + 91;
        constantTable[24] = 0x72 ^ 0x79;
        constantTable[25] = 0x93 ^ 0x9f;
        constantTable[26] = 0x10 ^ 0x1d;
        constantTable[27] = 0xa1 ^ 0xaf;
        constantTable[28] = 0xb9 ^ 0xa5 ^ (8 ^ 0x1b);
        constantTable[29] = 93 + 48 - -5 + 16 ^ 84 + 94 - 91 + 91;
        constantTable[30] = 9 ^ 0x18;
        constantTable[31] = 0xab ^ 0xb9;
        constantTable[32] = 0x6e ^ 0x7d;
        constantTable[33] = 0x32 ^ 0x17 ^ (0x74 ^ 0x45);
        constantTable[34] = 0xaf ^ 0xba;
        constantTable[35] = 0xb7 ^ 0xa1;
        constantTable[36] = 0x47 ^ 0x50;
        constantTable[37] = 0x3f ^ 0x27;
        constantTable[38] = 0x44 ^ 0x5d;
        constantTable[39] = -(~0x121 & 0x45b7) & (~0x3200 & 0x7fff);
        constantTable[40] = 0xd ^ 0x17;
        constantTable[41] = 2 ^ 0x4d ^ (0 ^ 0x54);
        constantTable[42] = 0x1a ^ 6;
        constantTable[43] = 0xbf ^ 0xa2;
        constantTable[44] = 0x2c ^ 0x32;
        constantTable[45] = 0x35 ^ 0x2a;
        constantTable[46] = 0xff ^ 0xc3 ^ (0x88 ^ 0x94);
        constantTable[47] = 0x7f ^ 0x5e;
        constantTable[48] = 0x75 ^ 0x57;
        constantTable[49] = 0x2b ^ 0x3a ^ (0x7f ^ 0x4d);
        constantTable[50] = 0xc7 ^ 0xad ^ (0x8f ^ 0xc1);
        constantTable[51] = 94 + 49 - 137 + 122 ^ 97 + 89 - 148 + 127;
        constantTable[52] = 0x85 ^ 0xa3;
        constantTable[53] = 0xfd ^ 0xa8 ^ (0xb ^ 0x79);
        constantTable[54] = 2 + 34 - -2 + 94 ^ 115 + 107 - 62 + 12;
        constantTable[55] = 0xb1 ^ 0x98;
        constantTable[56] = 0x2a ^ 0;
        constantTable[57] = 0xa7 ^ 0x8c;
        constantTable[58] = -(~0x6254 & 0x76d7) & (~0x6000 & 0x7fd7);
        constantTable[59] = -(~0x110a & 0x337e) & (~0x5000 & 0x7ff7);
        constantTable[60] = ~0x600 & 0xf6b;
        constantTable[61] = 0x33 ^ 0x7d ^ (0x1a ^ 0x78);
        constantTable[62] = ~0x6480 & 0x6ff5;
        constantTable[63] = 0x11 ^ 0x64 ^ (0x1f ^ 0x47);
        constantTable[64] = 0xb2 ^ 0x9c;
        constantTable[65] = 0xa5 ^ 0x8a;
        constantTable[66] = 140 + 95 - 89 + 6 ^ 15 + 8 - -65 + 80;
        constantTable[67] = 0xf2 ^ 0xc3;
        constantTable[68] = 0x3a ^ 0x75 ^ (0xdb ^ 0xa6);
        constantTable[69] = 0x72 ^ 0x41;
        constantTable[70] = 0x27 ^ 0x13;
        constantTable[71] = 0x55 ^ 0x60;
        constantTable[72] = 0x88 ^ 0xbe;
        constantTable[73] = 0xa3 ^ 0x94 ^ (0x36 ^ 0x6f) & ~(0x71 ^ 0x28);
        constantTable[74] = "  ".length() ^ (2 ^ 0x38);
        constantTable[75] = 0x35 ^ 6 ^ (0x87 ^ 0x8d);
        constantTable[76] = 0x86 ^ 0xbc;
        constantTable[77] = 0xa5 ^ 0x9e;
        constantTable[78] = 0xb4 ^ 0x88;
        constantTable[79] = 0x40 ^ 0x5c ^ (0xbe ^ 0x9f);
        constantTable[80] = 0xe2 ^ 0xc5 ^ (0xdd ^ 0xc4);
        constantTable[81] = 0x88 ^ 0xb7;
        constantTable[82] = ~0x7060 & 0x7ffb;
        constantTable[83] = 173 + 110 - 134 + 89 ^ 110 + 89 - 179 + 154;
        constantTable[84] = 0x47 ^ 0x18 ^ (0x65 ^ 0x7b);
        constantTable[85] = 162 + 28 - 43 + 84 ^ 38 + 141 - 110 + 96;
        constantTable[86] = 0x29 ^ 0x6a;
        constantTable[87] = 181 + 44 - 69 + 76 ^ 109 + 137 - 86 + 12;
        constantTable[88] = 52 + 5 - -170 + 9 ^ 15 + 127 - 7 + 34;
        constantTable[89] = 0x5a ^ 0x1c;
        constantTable[90] = 48 + 126 - 87 + 40 ^ (8 ^ 0x30);
        constantTable[91] = 0x4a ^ 2;
        constantTable[92] = 0xcf ^ 0x86;
        constantTable[93] = -(~0xf36 & 0x7fbf) & (~0x410 & 0x7ff9);
        constantTable[94] = ~0x201 & 0xf8b;
        constantTable[95] = 0xee ^ 0xa4;
        constantTable[96] = 1 ^ 0x4a;
        constantTable[97] = 0x6a ^ 0x26;
        constantTable[98] = 229 + 140 - 346 + 214 ^ 10 + 114 - 24 + 60;
        constantTable[99] = -(~0x3086 & 0x38ee) & (~0x6010 & 0x7bff);
        constantTable[100] = 0x78 ^ 0x36;
        constantTable[101] = ~0x2801 & 0x2be9;
        constantTable[102] = 0x1c ^ 0x53;
        constantTable[103] = 0x5e ^ 0xf;
        constantTable[104] = 0xe3 ^ 0xb1;
        constantTable[105] = ~0x2038 & 0x3f7f;
        constantTable[106] = 0x32 ^ 0x61;
        constantTable[107] = ~0x7200 & 0x73f4;
        constantTable[108] = ~0x4c86 & 0x7dd7;
        constantTable[109] = 0xd6 ^ 0x93 ^ (5 ^ 0x24);
        constantTable[110] = ~0x4062 & 0x41f2;
        constantTable[111] = ~0x6c00 & 0x7ff6;
        constantTable[112] = ~0x12 & 0x2ede;
        constantTable[113] = ~0x3d96 & 0x7ffe;
        constantTable[114] = -(~0x3c28 & 0x7cbb) & (~0x3000 & 0x77fe);
        constantTable[115] = ~0 & 0x7d0;
        constantTable[116] = 0xfe ^ 0xaa;
        constantTable[117] = 0x3d ^ 0x43 ^ (0x87 ^ 0xac);
        constantTable[118] = ~0x4a34 & 0x4ff6;
        constantTable[119] = ~0x3000 & 0x35c0;
        constantTable[120] = -(~0x19e0 & 0x79f2) & (~0x202 & 0x67d7);
        constantTable[121] = -(~0x42a & 0x7dff) & (~0x400 & 0x7ffe);
        constantTable[122] = ~0x2040 & 0x25fe;
        constantTable[123] = ~0x2489 & 0x2fed;
        constantTable[124] = ~0x24 & 0xdac;
        constantTable[125] = -(~0x582c & 0x78bd) & (~0x5000 & 0x7bf7);
        constantTable[126] = -(~0x484 & 0x24af) & (~0x1000 & 0x3b7e);
        constantTable[127] = ~0x4008 & 0x4d8b;
        constantTable[128] = ~0x141c & 0x1f7f;
        constantTable[129] = -(~0x2431 & 0x743f) & (~0x2000 & 0x7b7f);
        constantTable[130] = ~0x4065 & 0x4de7;
        constantTable[131] = ~0x5401 & 0x5f57;
        constantTable[132] = -(~0x41c2 & 0x53f3) & (~0x4040 & 0x5ff5);
        constantTable[133] = ~0x3408 & 0x3f6d;
        constantTable[134] = -(~0x13c0 & 0x37de) & (~0x1002 & 0x3f7f);
        constantTable[135] = -(~0x970 & 0x7b79) & (~0 & 0x7f8f);
        constantTable[136] = ~0x20a8 & 0x2bff;
        constantTable[137] = -(~0x338 & 0x77bb) & (~8 & 0x7ffb);
        constantTable[138] = ~0x528e & 0x5eae;
        constantTable[139] = ~0x1184 & 0x1ddf;
        constantTable[140] = -(~0x1b0c & 0x5b1d) & (~0 & 0x4b7f);
        constantTable[141] = ~0x6280 & 0x6fff;
        constantTable[142] = ~0x7083 & 0x7bfb;
        constantTable[143] = ~0x3400 & 0x3f96;
        constantTable[144] = -(~0x4304 & 0x73cf) & (~0x4200 & 0x7fff);
        constantTable[145] = -(~0x1012 & 0x303f) & (~0x1400 & 0x3f7f);
        constantTable[146] = ~0x6024 & 0x6db5;
        constantTable[147] = ~0x1004 & 0x1b5d;
        constantTable[148] = ~8 & 0xd9b;
        constantTable[149] = -"  ".length() & (~0x24a0 & 0x2ffb);
        constantTable[150] = ~0x149 & 0x27dd;
        constantTable[151] = -(~0x62aa & 0x73eb) & (~0x800 & 0x3fd2);
        constantTable[152] = -(~0x1e00 & 0x5f4d) & (~0x1002 & 0x77df);
        constantTable[153] = -(~0x2c3a & 0x7e3b) & (~0x64 & 0x5fed);
        constantTable[154] = ~0x400 & 0xf5f;
        constantTable[155] = -(~0x8da & 0x58db) & (~0x42 & 0x5dcf);
        constantTable[156] = -(~0x5324 & 0x57a5) & (~0x3004 & 0x3fdf);
        constantTable[157] = -(~0xd06 & 0x6d27) & (~0x124a & 0x7ffe);
        constantTable[158] = ~0x5860 & 0x7eee;
        constantTable[159] = ~0x4480 & 0x4fdd;
        constantTable[160] = -(~0x680 & 0x4ea9) & (~0x1102 & 0x7fbf);
        constantTable[161] = ~0x4024 & 0x7c27;
        constantTable[162] = -(~0x3002 & 0x38c7) & (~0x18 & 0x1cdf);
        constantTable[163] = 0x3f ^ 0x33 ^ (0x34 ^ 0x6e);
        constantTable[164] = 0x49 ^ 0x7c ^ (0x33 ^ 0x51);
        constantTable[165] = 0xfd ^ 0xa2 ^ (0xb2 ^ 0xb5);
        constantTable[166] = 0xf5 ^ 0xac;
        constantTable[167] = 104 + 161 - 199 + 152 ^ 3 + 11 - -10 + 104;
        constantTable[168] = 0x41 ^ 0x1f ^ (4 ^ 1);
        constantTable[169] = 0xa5 ^ 0xc1 ^ (0x25 ^ 0x1d);
        constantTable[170] = ~0x3022 & 0x3fbe;
        constantTable[171] = ~0x6062 & 0x6fff;
        constantTable[172] = -(~0x66fe & 0x76ff) & (~0x4041 & 0x5fdf);
        constantTable[173] = ~0x5020 & 0x5fbf;
        constantTable[174] = 0x1f ^ 0x26 ^ (0x75 ^ 0x11);
    }

    private static void initStrings() {
        stringTable = new String[constantTable[174]];
        stringTable[constantTable[4]] = decodeXor("", "");
        stringTable[constantTable[3]] = decryptAes("", "");
        stringTable[constantTable[1]] = decryptDes("", "");
        stringTable[constantTable[12]] = decryptAes("", "");
        stringTable[constantTable[15]] = decryptAes("", "");
        stringTable[constantTable[13]] = decryptDes("", "");
        stringTable[constantTable[14]] = decryptAes("", "");
        stringTable[constantTable[18]] = decryptAes("", "");
        stringTable[constantTable[20]] = decryptDes("", "");
        stringTable[constantTable[21]] = decryptDes("", "");
        stringTable[constantTable[22]] = decryptAes("", "");
        stringTable[constantTable[24]] = decryptDes("", "");
        stringTable[constantTable[25]] = decryptDes("", "");
        stringTable[constantTable[26]] = decryptDes("", "");
        stringTable[constantTable[27]] = decodeXor("", "");
        stringTable[constantTable[28]] = decodeXor("", "");
        stringTable[constantTable[29]] = decryptDes("", "");
        stringTable[constantTable[30]] = decryptDes("", "");
        stringTable[constantTable[31]] = decryptDes("", "");
        stringTable[constantTable[32]] = decryptAes("", "");
        stringTable[constantTable[33]] = decodeXor("", "");
        stringTable[constantTable[34]] = decodeXor("", "");
        stringTable[constantTable[35]] = decryptDes("", "");
        stringTable[constantTable[36]] = decryptDes("", "");
        stringTable[constantTable[37]] = decryptAes("", "");
        stringTable[constantTable[38]] = decodeXor("", "");
        stringTable[constantTable[40]] = decryptAes("", "");
        stringTable[constantTable[41]] = decryptDes("", "");
        stringTable[constantTable[42]] = decodeXor("", "");
        stringTable[constantTable[43]] = decryptAes("", "");
        stringTable[constantTable[44]] = decryptAes("", "");
        stringTable[constantTable[45]] = decryptDes("", "");
        stringTable[constantTable[46]] = decryptDes("", "");
        stringTable[constantTable[47]] = decryptAes("", "");
        stringTable[constantTable[48]] = decryptDes("", "");
        stringTable[constantTable[49]] = decryptDes("", "");
        stringTable[constantTable[50]] = decryptDes("", "");
        stringTable[constantTable[51]] = decryptDes("", "");
        stringTable[constantTable[52]] = decryptAes("", "");
        stringTable[constantTable[53]] = decryptAes("", "");
        stringTable[constantTable[54]] = decryptDes("", "");
        stringTable[constantTable[55]] = decodeXor("", "");
        stringTable[constantTable[56]] = decodeXor("", "");
        stringTable[constantTable[57]] = decryptDes("", "");
        stringTable[constantTable[61]] = decryptDes("", "");
        stringTable[constantTable[63]] = decodeXor("", "");
        stringTable[constantTable[64]] = decryptAes("", "");
        stringTable[constantTable[65]] = decryptDes("", "");
        stringTable[constantTable[66]] = decodeXor("", "");
        stringTable[constantTable[67]] = decryptDes("", "");
        stringTable[constantTable[68]] = decodeXor("", "");
        stringTable[constantTable[69]] = decryptAes("", "");
        stringTable[constantTable[70]] = decryptAes("", "");
        stringTable[constantTable[71]] = decryptAes("", "");
        stringTable[constantTable[72]] = decryptAes("", "");
        stringTable[constantTable[73]] = decryptDes("", "");
        stringTable[constantTable[74]] = decryptDes("", "");
        stringTable[constantTable[75]] = decodeXor("", "");
        stringTable[constantTable[76]] = decodeXor("", "");
        stringTable[constantTable[77]] = decodeXor("", "");
        stringTable[constantTable[78]] = decryptDes("", "");
        stringTable[constantTable[79]] = decryptDes("", "");
        stringTable[constantTable[80]] = decryptDes("", "");
        stringTable[constantTable[81]] = decodeXor("", "");
        stringTable[constantTable[83]] = decryptDes("", "");
        stringTable[constantTable[84]] = decryptDes("", "");
        stringTable[constantTable[85]] = decryptDes("", "");
        stringTable[constantTable[86]] = decryptDes("", "");
        stringTable[constantTable[87]] = decryptDes("", "");
        stringTable[constantTable[88]] = decodeXor("", "");
        stringTable[constantTable[89]] = decodeXor("", "");
        stringTable[constantTable[90]] = decodeXor("", "");
        stringTable[constantTable[91]] = decryptAes("", "");
        stringTable[constantTable[92]] = decryptDes("", "");
        stringTable[constantTable[95]] = decodeXor("", "");
        stringTable[constantTable[96]] = decodeXor("", "");
        stringTable[constantTable[97]] = decryptAes("", "");
        stringTable[constantTable[98]] = decodeXor("", "");
        stringTable[constantTable[100]] = decryptAes("", "");
        stringTable[constantTable[102]] = decodeXor("", "");
        stringTable[constantTable[16]] = decryptDes("", "");
        stringTable[constantTable[103]] = decodeXor("", "");
        stringTable[constantTable[104]] = decryptDes("", "");
        stringTable[constantTable[106]] = decryptDes("", "");
        stringTable[constantTable[116]] = decodeXor("", "");
        stringTable[constantTable[117]] = decodeXor("", "");
        stringTable[constantTable[163]] = decodeXor("", "");
        stringTable[constantTable[164]] = decryptAes("", "");
        stringTable[constantTable[165]] = decryptDes("", "");
        stringTable[constantTable[166]] = decryptDes("", "");
        stringTable[constantTable[167]] = decryptAes("", "");
        stringTable[constantTable[168]] = decryptAes("", "");
        stringTable[constantTable[169]] = decryptAes("", "");
    }

    private static void buildBankList() {
        if (!Bank.contains(constantTable[8])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[8], constantTable[109], constantTable[110]));
        }
        if (Bank.contains(constantTable[8]) && Bank.getFirst(constantTable[8]).getQuantity() < constantTable[33]) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[8], constantTable[54], constantTable[110]));
        }
        if (!(Bank.contains(constantTable[9]) && Bank.contains(constantTable[9]) && Bank.getFirst(constantTable[9]).getQuantity() >= constantTable[13])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[9], constantTable[13], constantTable[111]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constantTable[117]]))) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[112], constantTable[31], constantTable[113]));
        }
        if (!Bank.contains(constantTable[105])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[105], constantTable[54], constantTable[114]));
        }
        if (!(Bank.contains(constantTable[10]) && Bank.contains(constantTable[10]) && Bank.getFirst(constantTable[10]).getQuantity() >= constantTable[22])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[10], constantTable[33], constantTable[114]));
        }
        if (!Bank.contains(constantTable[108])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[108], constantTable[13], DialogConstants.staminaPrice));
        }
        if (!(Bank.contains(constantTable[7]) && Bank.getFirst(constantTable[7]).getQuantity() >= constantTable[101])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[7], constantTable[115], constantTable[18]));
        }
        if (!(Bank.contains(constantTable[5]) && Bank.getFirst(constantTable[5]).getQuantity() >= constantTable[101])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[5], constantTable[115], constantTable[18]));
        }
        if (!(Bank.contains(constantTable[6]) && Bank.getFirst(constantTable[6]).getQuantity() >= constantTable[101])) {
            SybeViaTask.bankRequirements.add(new IntTriple(constantTable[6], constantTable[115], constantTable[18]));
        }
    }

    private static void handleBanking() {
        BankLocation bankRegion = BankLocation.getNearest();
        if (bankRegion != null && !bankRegion.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.status = stringTable[constantTable[97]];
            BankWalker.walkToBankLocation(bankRegion);
        }
        if (bankRegion != null && bankRegion.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                SybeViaShamans.status = stringTable[constantTable[98]];
                BankWalker.openBank();
                Time.sleepUntil(Bank::isOpen, constantTable[99]);
            }
            if (Bank.isOpen()) {
                SybeViaShamans.status = stringTable[constantTable[100]];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(constantTable[12]);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constantTable[1]);
                }
                while (!BankRestocker.hasEquippedSetup() && !SybeViaShamans.stopped) {
                    BankRestocker.runTask();
                    Time.sleepTicks(constantTable[3]);
                }
                if (Bank.contains(constantTable[7]) && Bank.getFirst(constantTable[7]).getQuantity() < constantTable[101]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[102]]);
                    needsBankRun = true;
                    return;
                }
                if (Bank.contains(constantTable[6]) && Bank.getFirst(constantTable[6]).getQuantity() < constantTable[101]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[16]]);
                    needsBankRun = true;
                    return;
                }
                if (Bank.contains(constantTable[5]) && Bank.getFirst(constantTable[5]).getQuantity() < constantTable[101]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[103]]);
                    needsBankRun = true;
                    return;
                }
                if (Bank.contains(constantTable[10]) && Bank.getFirst(constantTable[10]).getQuantity() < constantTable[22]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[104]]);
                    needsBankRun = true;
                    return;
                }
                if (Bank.contains(constantTable[9]) && Bank.getFirst(constantTable[9]).getQuantity() < constantTable[13]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[104]]);
                    needsBankRun = true;
                    return;
                }
                if (Bank.contains(constantTable[8]) && Bank.getFirst(constantTable[8]).getQuantity() < constantTable[33]) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[104]]);
                    needsBankRun = true;
                    return;
                }
                if (!AutomationTasks.bankHasAllItems(new int[]{constantTable[105], constantTable[10], constantTable[9], constantTable[8], constantTable[7], constantTable[5], constantTable[6]})) {
                    SybeViaTask.buildBankList();
                    System.out.println(stringTable[constantTable[106]]);
                    needsBankRun = true;
                    return;
                }
                if (!Bank.isOpen()) {
                    BankWalker.openBank();
                    Time.sleepTicks(constantTable[15]);
                }
                if (Bank.contains(constantTable[10]) && Inventory.getCount(constantTable[10]) < constantTable[3]) {
                    Bank.withdraw(constantTable[10], constantTable[13], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[10]) > 0, constantTable[99]);
                }
                if (Bank.contains(constantTable[9]) && Inventory.getCount(constantTable[9]) < constantTable[3]) {
                    Bank.withdraw(constantTable[9], constantTable[15], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[9]) > 0, constantTable[99]);
                }
                if (Bank.contains(constantTable[7]) && Inventory.getCount(constantTable[7]) < constantTable[3]) {
                    Bank.withdraw(constantTable[7], constantTable[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[7]) > 0, constantTable[99]);
                }
                if (Bank.contains(constantTable[5]) && Inventory.getCount(constantTable[5]) < constantTable[3]) {
                    Bank.withdraw(constantTable[5], constantTable[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[5]) > 0, constantTable[99]);
                }
                if (Bank.contains(constantTable[6]) && Inventory.getCount(constantTable[6]) < constantTable[3]) {
                    Bank.withdraw(constantTable[6], constantTable[107], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[6]) > 0, constantTable[99]);
                }
                if (Bank.contains(constantTable[108]) && !Inventory.contains(constantTable[108])) {
                    Bank.withdraw(constantTable[108], constantTable[3], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.contains(constantTable[108]), constantTable[99]);
                }
                if (Bank.contains(constantTable[8]) && Inventory.getCount(constantTable[8]) < constantTable[3]) {
                    Bank.withdrawAll(constantTable[8], Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(constantTable[3]);
                    Time.sleepUntil(() -> Inventory.getCount(constantTable[8]) > 0, constantTable[99]);
                }
            }
        }
    }

    public static void handleCombat() {
        if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < constantTable[68]) {
            Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[constantTable[80]]);
            Time.sleepTicks(constantTable[3]);
        }
        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }
        if (areaDoorway.contains(Players.getLocal().getWorldLocation()) || Players.getLocal().getWorldLocation().distanceTo(pointStart) <= constantTable[1]) {
            SybeViaShamans.status = stringTable[constantTable[81]];
            Movement.walkTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[4]));
            Time.sleepTicks(constantTable[3]);
        }
        NPC waterAltar = NPCs.getNearest(constantTable[82]);
        if (!Inventory.contains(constantTable[60])) {
            if (areaNorthShore.contains(Players.getLocal().getWorldLocation()) && waterAltar != null && areaRuins.contains(waterAltar.getWorldLocation())) {
                Time.sleepTicks(constantTable[24]);
                while (Players.getLocal().getWorldLocation().distanceTo(pointAltarStart) > constantTable[3] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[83]];
                    Movement.walkTo(pointAltarStart);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (areaBankNorth.contains(Players.getLocal().getWorldLocation()) && waterAltar != null && areaAltarWest.contains(waterAltar.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(pointAltarEnd) > constantTable[3] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[84]];
                    Movement.walkTo(pointAltarEnd);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (areaBankSouth.contains(Players.getLocal().getWorldLocation()) && waterAltar != null && areaRuinsEdge.contains(waterAltar.getWorldLocation())) {
                Time.sleepTicks(constantTable[18]);
                while (Players.getLocal().getWorldLocation().distanceTo(pointCaveEntry) > constantTable[3] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[85]];
                    Movement.walkTo(pointCaveEntry);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (areaCave.contains(Players.getLocal().getWorldLocation()) && waterAltar != null && areaRuinsEdge.contains(waterAltar.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(pointRest) > constantTable[1] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[86]];
                    Movement.walkTo(pointRest);
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(pointRest) <= constantTable[12]) {
                SybeViaShamans.status = stringTable[constantTable[87]];
                TileObject altar = TileObjects.getNearest(stringTable[constantTable[88]]);
                if (altar != null) {
                    altar.interact(stringTable[constantTable[89]]);
                    Time.sleepTicks(constantTable[1]);
                    Widget chatInput = Widgets.get(constantTable[23], constantTable[3]);
                    if (chatInput != null) {
                        chatInput.interact(stringTable[constantTable[90]]);
                        chatInput.interact(constantTable[4]);
                        chatInput.interact(stringTable[constantTable[91]]);
                        Keyboard.type(stringTable[constantTable[92]]);
                    }
                }
            }
        }
        if (Inventory.contains(constantTable[60])) {
            if (Players.getLocal().getWorldLocation().distanceTo(pointRest) <= constantTable[12]) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4])) > constantTable[3] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[95]];
                    Movement.walkTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4]));
                    Time.sleepTicks(constantTable[3]);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[93], constantTable[94], constantTable[4])) <= constantTable[1] && waterAltar != null && areaRuins.contains(waterAltar.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(pointAltarEnd) > constantTable[3] && !SybeViaShamans.stopped) {
                    SybeViaShamans.status = stringTable[constantTable[96]];
                    Movement.walkTo(pointAltarEnd);
                    Time.sleepTicks(constantTable[3]);
                }
            }
        }
    }


    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constantTable[4];
        char[] encodedChars = encoded.toCharArray();
        for (char encodedChar : encodedChars) {
            result.append((char) (encodedChar ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(result);
    }

    private static String decryptAes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[1], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantTable[1], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void executeTask() {
        if (AutomationTasks.getVarp(constantTable[0]) < constantTable[1]) {
            try {
                WithdrawScript.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (AutomationTasks.getVarp(constantTable[0]) == constantTable[1] && AutomationTasks.getVarp(constantTable[2]) < constantTable[3]) {
            if (needsBankRun) {
                SybeViaShamans.status = stringTable[constantTable[4]];
                GrandExchangeTrader.runTrades(bankRequirements);

                if (bankRequirements.size() < constantTable[3]) {
                    System.out.println(stringTable[constantTable[3]]);
                    needsBankRun = false;
                }
            }

            while (true) {
                if (BankRestocker.hasEquippedSetup() && Inventory.contains(constantTable[5]) && Inventory.contains(constantTable[6]) && Inventory.contains(constantTable[7]) && Inventory.contains(constantTable[8]) && Inventory.contains(constantTable[9]) && Inventory.contains(constantTable[10])) {
                    break;
                }
                if (SybeViaShamans.stopped || needsBankRun) {
                    break;
                }
                handleBanking();
                Time.sleepTicks(constantTable[3]);
            }

            if (!needsBankRun) {
                if (Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) > constantTable[11] && Inventory.contains(constantTable[10])) {
                    SybeViaShamans.status = stringTable[constantTable[1]];
                    Inventory.getFirst(constantTable[10]).interact(stringTable[constantTable[12]]);
                    Time.sleepTicks(constantTable[13]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) < constantTable[11] && Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) > constantTable[14]) {
                    SybeViaShamans.status = stringTable[constantTable[15]];
                    if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < constantTable[16]) {
                        Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[constantTable[13]]);
                        Time.sleepTicks(constantTable[3]);
                    }
                    Movement.walkTo(pointBankDoor);
                    Time.sleepTicks(constantTable[3]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) <= constantTable[14]) {
                    DialogNpcHandler.talkToNpc(stringTable[constantTable[14]], dialogOptions);
                }
            }
        }

        if (AutomationTasks.getVarp(constantTable[0]) == constantTable[1] && AutomationTasks.getVarp(constantTable[2]) == constantTable[3]) {
            if (Players.getLocal().getWorldLocation().distanceTo(pointDrop) > constantTable[15] && !areaStairs.contains(Players.getLocal().getWorldLocation()) && !Inventory.contains(constantTable[17])) {
                SybeViaShamans.status = stringTable[constantTable[18]];
                Movement.walkTo(pointDrop);
                Time.sleepTicks(constantTable[3]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(pointDrop) <= constantTable[15] && !Players.getLocal().isMoving() && !Inventory.contains(constantTable[17])) {
                TileObject sack = TileObjects.getNearest(constantTable[19]);

                if (Inventory.isFull() && Inventory.getFirst(constantTable[8]) != null) {
                    Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[20]]);
                    Time.sleepTicks(constantTable[3]);
                }

                if (!Inventory.isFull()) {
                    if (sack != null && !Dialog.isOpen()) {
                        SybeViaShamans.status = stringTable[constantTable[21]];
                        sack.interact(stringTable[constantTable[22]]);
                        Dialog.continueSpace();
                    }
                    Widget chatInput = Widgets.get(constantTable[23], constantTable[3]);
                    if (chatInput != null) {
                        chatInput.interact(stringTable[constantTable[24]]);
                        chatInput.interact(constantTable[4]);
                        chatInput.interact(stringTable[constantTable[25]]);
                        Keyboard.type(stringTable[constantTable[26]]);
                    }
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(pointDrop) <= constantTable[15] && Inventory.contains(constantTable[17]) && !areaDoorway.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.status = stringTable[constantTable[27]];
                Movement.walkTo(pointDropSpot);
                Time.sleepTicks(constantTable[3]);
            }

            if (areaStairs.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.status = stringTable[constantTable[28]];
                if (Players.getLocal().getWorldLocation().distanceTo(pointDropSpot) > constantTable[3]) {
                    Movement.walkTo(pointDropSpot);
                    Time.sleepTicks(constantTable[3]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(pointDropSpot) <= constantTable[3]) {
                    TileObject drop = TileObjects.getNearest(stringTable[constantTable[29]]);
                    SybeViaShamans.status = stringTable[constantTable[30]];

                    if (Inventory.isFull() && Inventory.getFirst(constantTable[8]) != null) {
                        Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[31]]);
                        Time.sleepTicks(constantTable[3]);
                    }

                    if (drop != null) {
                        if (drop.hasAction(stringTable[constantTable[32]])) {
                            drop.interact(stringTable[constantTable[33]]);
                            Time.sleepTicks(constantTable[1]);
                        }

                        if (drop.hasAction(stringTable[constantTable[34]])) {
                            drop.interact(stringTable[constantTable[35]]);
                            Time.sleepTicks(constantTable[1]);
                            Widget chatInput = Widgets.get(constantTable[23], constantTable[3]);
                            if (chatInput != null) {
                                chatInput.interact(stringTable[constantTable[36]]);
                                chatInput.interact(constantTable[4]);
                                chatInput.interact(stringTable[constantTable[37]]);
                                Keyboard.type(stringTable[constantTable[38]]);
                            }
                        }
                    }
                }
            }
        }

        if (AutomationTasks.getVarp(constantTable[0]) == constantTable[1] && AutomationTasks.getVarp(constantTable[2]) == constantTable[1]) {
            stepCounter = constantTable[4];
            if (Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) <= constantTable[22]) {
                while (Players.getLocal().getWorldLocation().distanceTo(pointDrop) > constantTable[1] && !SybeViaShamans.stopped) {
                    Movement.walkTo(pointDrop);
                    Time.sleepTicks(constantTable[3]);
                }
            }

            if (!Inventory.contains(constantTable[39]) && areaStairs.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.status = stringTable[constantTable[40]];
                if (Players.getLocal().getWorldLocation().distanceTo(pointDropSpot) > constantTable[3]) {
                    Movement.walkTo(pointDropSpot);
                    Time.sleepTicks(constantTable[3]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(pointDropSpot) <= constantTable[3]) {
                    TileObject drop = TileObjects.getNearest(stringTable[constantTable[41]]);
                    SybeViaShamans.status = stringTable[constantTable[42]];
                    if (drop != null) {
                        if (drop.hasAction(stringTable[constantTable[43]])) {
                            drop.interact(stringTable[constantTable[44]]);
                            Time.sleepTicks(constantTable[1]);
                        }

                        if (drop.hasAction(stringTable[constantTable[45]])) {
                            drop.interact(stringTable[constantTable[46]]);
                            Time.sleepTicks(constantTable[1]);
                            Widget chatInput = Widgets.get(constantTable[23], constantTable[3]);
                            if (chatInput != null) {
                                chatInput.interact(stringTable[constantTable[47]]);
                                chatInput.interact(constantTable[4]);
                                chatInput.interact(stringTable[constantTable[48]]);
                                Keyboard.type(stringTable[constantTable[49]]);
                            }
                        }
                    }
                }
            }


            if (Inventory.contains(constantTable[39]) && Players.getLocal().getWorldLocation().distanceTo(pointStart) > constantTable[3]) {
                SybeViaShamans.status = stringTable[constantTable[50]];
                Movement.walkTo(pointStart);
                Time.sleepTicks(constantTable[3]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(pointStart) <= constantTable[1]) {
                TileObject portal = TileObjects.getNearest(stringTable[constantTable[51]]);
                NPC portalNpc = NPCs.getNearest(stringTable[constantTable[52]]);

                if (portal != null && portalNpc == null) {
                    SybeViaShamans.status = stringTable[constantTable[53]];
                    if (Inventory.contains(stringTable[constantTable[54]]))
                        Inventory.getFirst(stringTable[constantTable[55]]).useOn(portal);
                    Time.sleepTicks(constantTable[3]);
                }

                if (portalNpc != null) {
                    SybeViaShamans.status = stringTable[constantTable[56]];
                    if (Inventory.contains(constantTable[39]))
                        Inventory.getFirst(constantTable[39]).useOn(portalNpc);
                    Time.sleepTicks(constantTable[3]);
                }
            }
        }

        if (areaDoorway.contains(Players.getLocal().getWorldLocation()) && AutomationTasks.getVarp(constantTable[2]) == constantTable[12]) {
            SybeViaShamans.status = stringTable[constantTable[57]];
            Movement.walkTo(new WorldPoint(constantTable[58], constantTable[59], constantTable[4]));
            Time.sleepTicks(constantTable[3]);
        }

        if (!areaDoorway.contains(Players.getLocal().getWorldLocation()) && AutomationTasks.getVarp(constantTable[2]) == constantTable[12] && (!Inventory.contains(constantTable[60]) || Players.getLocal().getWorldLocation().distanceTo(pointCheck) > constantTable[12])) {
            SybeViaShamans.status = stringTable[constantTable[61]];
            if (Movement.getRunEnergy() >= constantTable[33]) {
                SybeViaTask.handleCombat();
            }
        }

        if (Players.getLocal().getWorldLocation().distanceTo(pointCheck) <= constantTable[12] && Inventory.contains(constantTable[60]) && Players.getLocal().getWorldLocation().getX() == constantTable[62]) {
            TileObject objectWater = TileObjects.getNearest(stringTable[constantTable[63]]);
            if (objectWater != null) {
                SybeViaShamans.status = stringTable[constantTable[64]];
                if (Inventory.contains(constantTable[60])) {
                    Inventory.getFirst(constantTable[60]).useOn(objectWater);
                    Time.sleepTicks(constantTable[1]);
                }
            }
        }

        if (areaBankRoom.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(constantTable[60])) {
            if (!Players.getLocal().getWorldLocation().equals(pointIdle)) {
                SybeViaShamans.status = stringTable[constantTable[65]];
                Movement.walkTo(pointIdle);
            }

            if (Skills.getBoostedLevel(Skill.HITPOINTS) <= constantTable[13] && Inventory.contains(constantTable[8])) {
                Inventory.getFirst(constantTable[8]).interact(stringTable[constantTable[66]]);
            }

            if (Players.getLocal().getWorldLocation().equals(pointIdle)) {
                NPC shaman = NPCs.getNearest(monsterIds);
                if (shaman != null && !shaman.isDead()) {
                    SybeViaShamans.status = stringTable[constantTable[67]];
                    if (Skills.getLevel(Skill.MAGIC) < constantTable[21]) {
                        Magic.cast(SpellBook.Standard.WATER_STRIKE, shaman);
                        Time.sleepTicks(constantTable[3]);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= constantTable[26] || Skills.getLevel(Skill.MAGIC) < constantTable[21]) {
                        if (Skills.getLevel(Skill.MAGIC) >= constantTable[21] && Inventory.contains(constantTable[6]) && !Inventory.contains(stringTable[constantTable[68]])) {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, shaman);
                            Time.sleepTicks(constantTable[3]);
                        }
                    } else {
                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, shaman);
                        Time.sleepTicks(constantTable[3]);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= constantTable[26] && Inventory.contains(stringTable[constantTable[69]])) {
                        Magic.cast(SpellBook.Standard.FIRE_STRIKE, shaman);
                        Time.sleepTicks(constantTable[3]);
                    }
                }
            }
        }

        if (AutomationTasks.getVarp(constantTable[2]) == constantTable[14]) {
            if (!Inventory.contains(stringTable[constantTable[70]])) {
                TileItem kiln = TileItems.getNearest(stringTable[constantTable[71]]);
                if (kiln != null) {
                    SybeViaShamans.status = stringTable[constantTable[72]];
                    kiln.interact(stringTable[constantTable[73]]);
                    Time.sleepTicks(constantTable[1]);
                }
            }
        }

        if (AutomationTasks.getVarp(constantTable[2]) == constantTable[14]) {
            if (Inventory.contains(stringTable[constantTable[74]])) {
                if (areaBankRoom.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(constantTable[10])) {
                    SybeViaShamans.status = stringTable[constantTable[75]];
                    Inventory.getFirst(constantTable[10]).interact(stringTable[constantTable[76]]);
                    Time.sleepTicks(constantTable[13]);
                }
                if (!areaBankRoom.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) > constantTable[15]) {
                    SybeViaShamans.status = stringTable[constantTable[77]];
                    Movement.walkTo(pointBankDoor);
                    Time.sleepTicks(constantTable[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(pointBankDoor) <= constantTable[13]) {
                    SybeViaShamans.status = stringTable[constantTable[78]];
                    if (stepCounter < constantTable[3]) {
                        ScriptState.counter += constantTable[3];
                        ScriptState.report(SybeViaShamans.discordId);
                        stepCounter += constantTable[3];
                        ScriptState.counter = constantTable[4];
                        tripDone = false;
                    }
                    DialogNpcHandler.talkToNpc(stringTable[constantTable[79]], dialogOptions);
                }
            }
        }
    }

    @Override
    public boolean isComplete() {
        return AutomationTasks.getVarp(constantTable[2]) >= constantTable[18];
    }

    @Override
    public String getTaskName() {
        return stringTable[constantTable[116]];
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public int loop() {
        executeTask();
        return constantTable[109];
    }
}
