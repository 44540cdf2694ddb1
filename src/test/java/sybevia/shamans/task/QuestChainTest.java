package sybevia.shamans.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.SybeViaShamans;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.State;
import standin.TestWorld;

/** AnimalMagnetismTask at the head of the plug-in's queue, and the steps it runs by quest varps and levels. */
class QuestChainTest
{
	/** What the dispatcher checks before its own part, in its order: Waterfall, Priest in Peril, Nature Spirit, Ernest... */
	private static final List<String> DONE = List.of("varp 65 10", "varp 302 60", "varp 307 5", "varp 32 3",
		"skill CRAFTING 19", "skill WOODCUTTING 35", "skill RANGED 50", "varp 1010 2076", "skill HUNTER 9",
		"varbit 1892 60", "varbit 10582 40", "varbit 5619 9");
	/** In the Grand Exchange bank, which the stand-in opens there. */
	private static final String AT_GE = "player \"Tester\" 3164 3487 0 3";

	private SybeViaShamans plugin;
	private List<String> log;

	@BeforeEach
	void reset()
	{
		AnimalMagnetismTask.running = false;
		AnimalMagnetismTask.requirements.clear();
		BankPresets.running = false;
		BankPresets.buyList.clear();
		HunterTrapTask.caseIndex = 0;
		HunterTrapTask.studied = false;
		HunterTrapTask.question = null;
		BankingTask.running = false;
		BankingTask.bankItems.clear();
		ShamanTutorial.restocking = false;
		ShamanTutorial.bankRequests.clear();
		AccountBuilderTask.running = false;
		AccountBuilderTask.bankPlan.clear();
		CraftingBankTask.shoppingNeeded = false;
		CraftingBankTask.shoppingList.clear();
		WoodcuttingTask.running = false;
		WoodcuttingTask.pendingBankItems.clear();
		RangedBankScript.restocking = false;
		RangedBankScript.wantedItems.clear();
		GrandExchangeTrader.itemIds.clear();
		GrandExchangeTrader.quantities.clear();
		GrandExchangeTrader.prices.clear();
	}

	@AfterEach
	void stop()
	{
		if (plugin != null)
		{
			Main.stop(plugin);
		}
	}

	/** Starts a world with the first {@code done} entries of DONE and these lines, and runs one loop of the quest chain. */
	private void step(int done, String... lines)
	{
		List<String> world = new ArrayList<>(DONE.subList(0, done));
		world.addAll(Arrays.asList(lines));
		stop();
		plugin = TestWorld.start(world.toArray(new String[0]));
		log = TestWorld.runQueued(plugin, AnimalMagnetismTask.class);
	}

	private static int held(int id)
	{
		return State.count(State.inventory, i -> i.getId() == id);
	}

	private static List<Integer> ids(List<IntTriple> buyList)
	{
		return buyList.stream().map(IntTriple::getFirst).collect(Collectors.toList());
	}

	private boolean logged(String prefix)
	{
		return log.stream().anyMatch(l -> l.startsWith(prefix));
	}

	@Test
	void animalMagnetismWithdrawsTheQuestSuppliesAndWalksToTheStation()
	{
		String[] bank = {AT_GE, "bank 8007 40", "bank 1355 1", "bank 2351 5", "bank 2347 1", "bank 526 4", "bank 12625 4",
			"bank 1743 1", "bank 1718 1", "bank 10496 1", "bank 19615 6", "bank 19621 15", "bank 1931 5", "bank 8010 10",
			"bank 552 1", "bank 995 10000", "bank 3853 1"};
		step(12, bank);

		assertEquals(15, held(19621));
		assertEquals(10, held(8007));
		assertEquals(5000, held(995));
		assertEquals(new WorldPoint(3093, 3358, 0), State.local.getWorldLocation());

		// without the pots or the Camelot tablets, those are bought and the rest stays in the bank
		for (int id : new int[] {1931, 8010})
		{
			reset();
			step(12, Arrays.stream(bank).filter(l -> !l.startsWith("bank " + id + " ")).toArray(String[]::new));
			assertEquals(List.of(id), ids(AnimalMagnetismTask.requirements));
			assertTrue(State.inventory.isEmpty(), State.inventory.toString());
		}
	}

	@Test
	void bankPresetsBanksForRopeRunesAndTheStageItemThenTalksToAlmera()
	{
		step(0, AT_GE, "inventory 1351 1", "bank 954 1");
		assertTrue(logged("deposit inventory"), log.toString());
		assertEquals(List.of(556, 555, 557), ids(BankPresets.buyList));

		reset();
		step(0, AT_GE, "bank 954 1", "bank 556 6", "bank 555 6", "bank 557 6", "npc 3 \"Almera\" 2521 3496 0 \"Talk-to\"");
		assertEquals(6, held(557));
		assertEquals(new WorldPoint(2521, 3495, 0), State.local.getWorldLocation());
		assertTrue(logged("interact Almera"), log.toString());

		// the pebble deposited with the inventory comes back with the supplies
		reset();
		step(0, AT_GE, "varp 65 4", "inventory 294 1", "bank 954 1", "bank 556 6", "bank 555 6", "bank 557 6");
		assertTrue(logged("deposit inventory"), log.toString());
		assertEquals(1, held(294));
	}

	/**
	 * With the rope and runes held, each stage walks to its tile and searches or uses a quest item there; the last
	 * stage spends the runes on the pillars, one of each a pillar, then uses the amulet on the statue and the urn on
	 * the chalice, without banking for the spent supplies.
	 */
	@Test
	void bankPresetsDoesEachWaterfallStageWhereItIsDone()
	{
		step(0, "inventory 954 1", "inventory 556 6", "inventory 555 6", "inventory 557 6", "varp 65 2",
			"object 1989 \"Bookcase\" 2519 3427 1 \"Search\"");
		assertEquals(new WorldPoint(2519, 3426, 1), State.local.getWorldLocation());
		assertTrue(logged("interact Bookcase #0"), log.toString());

		// the first pillar has all three, the second its air and water rune
		step(0, "inventory 954 1", "inventory 556 4", "inventory 555 4", "inventory 557 5", "varp 65 9",
			"object 2005 \"Pillar\" 2599 9912 0");
		assertEquals(new WorldPoint(2599, 9911, 0), State.local.getWorldLocation());
		assertTrue(logged("use 557 on Pillar"), log.toString());

		step(0, "varp 65 9", "inventory 295 1", "inventory 296 1", "object 2006 \"Statue of Glarial\" 2604 9917 0");
		assertEquals(new WorldPoint(2604, 9916, 0), State.local.getWorldLocation());
		assertTrue(logged("use 295 on Statue of Glarial"), log.toString());

		step(0, "varp 65 9", "inventory 296 1", "object 2014 \"Chalice\" 2604 9912 0");
		assertEquals(new WorldPoint(2604, 9911, 0), State.local.getWorldLocation());
		assertTrue(logged("use 296 on Chalice"), log.toString());
	}

	@Test
	void bankingTaskWithdrawsThePriestInPerilSupplies()
	{
		step(1, AT_GE, "varp 107 5", "bank 8007 10", "bank 1925 1", "bank 7936 50", "bank 12625 4", "bank 379 10",
			"bank 1331 1");

		assertEquals(List.of("8007 x10", "1331 x1", "1925 x1", "12625 x4", "379 x10"),
			State.inventory.stream().map(Object::toString).collect(Collectors.toList()));
	}

	/** Stage 5 at the well with a full inventory: it eats a lobster for room with no NPC 3486 about, and with the NPC
	 * there but no lobster held it goes on to its closing dialog call. */
	@Test
	void bankingTaskMakesRoomAtTheWellWithoutItsNpcOrALobster()
	{
		List<String> world = new ArrayList<>(List.of("player \"Tester\" 3412 3490 0 3", "varp 107 5", "varp 302 5"));
		for (int id = 1000; id < 1027; id++)
		{
			world.add("inventory " + id + " 1");
		}
		world.add("item 379 \"Lobster\" \"Eat\"");
		step(1, lines(world, "inventory 379 5"));
		assertTrue(logged("interact Lobster"), log.toString());

		step(1, lines(world, "inventory 1027 1", "npc 3486 \"Monk\" 3413 3490 0 \"Attack\""));
		assertTrue(logged("interact Monk"), log.toString());
		assertTrue(logged("dialog option"), log.toString());
	}

	private static String[] lines(List<String> first, String... more)
	{
		List<String> all = new ArrayList<>(first);
		all.addAll(Arrays.asList(more));
		return all.toArray(new String[0]);
	}

	@Test
	void shamanTutorialWalksToTheChurchWithItsItems()
	{
		step(1, "inventory 8008 1", "inventory 11978 1", "inventory 12625 1", "inventory 8007 1", "inventory 379 5");

		assertTrue(logged("run on"), log.toString());
		assertEquals(new WorldPoint(3240, 3210, 0), State.local.getWorldLocation());
	}

	@Test
	void accountBuilderTaskWithdrawsItsToolsAndWalksToTheManor()
	{
		step(3, AT_GE, "bank 8007 10", "bank 19615 10", "bank 952 1", "bank 273 1", "bank 272 1", "bank 12625 1",
			"bank 379 5");

		assertEquals(1, held(952));
		assertEquals(1, held(273));
		assertEquals(new WorldPoint(3110, 3329, 0), State.local.getWorldLocation());
	}

	@Test
	void craftingBankTaskWithdrawsGlassUsesThePipeAndMakesItsChoice()
	{
		step(4, AT_GE, "skill CRAFTING 18", "bank 1775 27", "bank 1785 1");

		assertEquals(27, held(1775));
		assertFalse(State.bankOpen);
		assertTrue(logged("use 1785 on"), log.toString());

		// Crafting 4 to 11 picks the make-X menu's option by index
		step(4, "skill CRAFTING 5", "inventory 1785 1", "inventory 1775 27", "open make");
		assertTrue(log.contains("make option #2"), log.toString());
	}

	@Test
	void woodcuttingTaskWithdrawsTheAxesAndWalksToTheTrees()
	{
		step(5, AT_GE, "skill WOODCUTTING 34", "bank 1351 1", "bank 1353 1", "bank 1355 1", "bank 1357 1", "bank 1359 1");

		assertEquals(1, held(1359));
		assertEquals(new WorldPoint(3204, 3365, 0), State.local.getWorldLocation());
	}

	@Test
	void rangedBankScriptWithdrawsBowsArrowsAndArmourBelowRanged30()
	{
		step(6, AT_GE, "skill RANGED 29", "bank 1095 1", "bank 1129 1", "bank 1169 1", "bank 11126 1", "bank 841 1",
			"bank 8009 10", "bank 843 1", "bank 849 1", "bank 882 3000", "bank 809 100", "bank 379 100");

		assertEquals(1, held(841));
		assertEquals(3000, held(882));
		assertEquals(1, held(1095));
		assertEquals(10, held(8009));
	}

	/** Before the quiz is done: the display cases, each question answered in turn; then Orlando Smith's reward. */
	@Test
	void hunterTrapTaskStudiesTheCasesThenTakesTheRewardFromOrlandoSmith()
	{
		step(7, "object 24605 \"Plaque\" 1742 4978 0 \"Study\"");
		assertEquals(new WorldPoint(1742, 4977, 0), State.local.getWorldLocation());
		assertTrue(logged("interact Plaque #0"), log.toString());

		// the study asked a question; it is still open after the first answer, so the second is tried
		String question = "dialog \"Which of these is a lizard?\" \"Frog,Gecko,Toad\"";
		step(7, question);
		assertTrue(logged("dialog option \"Frog\""), log.toString());
		step(7, question);
		assertTrue(logged("dialog option \"Gecko\""), log.toString());

		// a study that asks nothing: that case is done, so the next one
		step(7, "object 24605 \"Plaque\" 1742 4978 0 \"Study\"");
		step(7, "object 24606 \"Plaque\" 1751 4978 0 \"Study\"");
		assertEquals(new WorldPoint(1751, 4977, 0), State.local.getWorldLocation());

		step(8, "npc 5 \"Orlando Smith\" 1760 4956 0 \"Talk-to\"");
		assertEquals(HunterTrapTask.orlandoPoint, State.local.getWorldLocation());
		assertTrue(logged("interact Orlando Smith"), log.toString());
	}

	/** With an empty bank each step builds its own buy list; the Hunter step walks to the museum, and the Waterfall
	 * step at its last stage, where it banks no more, to the chalice, instead. */
	private String stepRun(int done, String... lines)
	{
		reset();
		List<String> world = new ArrayList<>(List.of(AT_GE));
		world.addAll(Arrays.asList(lines));
		step(done, world.toArray(new String[0]));
		if (!BankPresets.buyList.isEmpty() || State.local.getWorldLocation().equals(new WorldPoint(2604, 9911, 0))) return "BankPresets";
		if (!ShamanTutorial.bankRequests.isEmpty()) return "ShamanTutorial";
		if (!BankingTask.bankItems.isEmpty()) return "BankingTask";
		if (!AccountBuilderTask.bankPlan.isEmpty()) return "AccountBuilderTask";
		if (!CraftingBankTask.shoppingList.isEmpty()) return "CraftingBankTask";
		if (!WoodcuttingTask.pendingBankItems.isEmpty()) return "WoodcuttingTask";
		if (!RangedBankScript.wantedItems.isEmpty()) return "RangedBankScript";
		if (State.local.getWorldLocation().distanceTo(HunterTrapTask.orlandoPoint) < 30) return "HunterTrapTask";
		if (!AnimalMagnetismTask.requirements.isEmpty()) return "AnimalMagnetismTask";
		return "another step";
	}

	@Test
	void dispatcherRunsTheStepItsVarpsAndLevelsSelect()
	{
		// each pair: the last value of a gate, then its first passing value (the next entry of DONE)
		assertEquals("BankPresets", stepRun(0, "varp 65 9"));
		assertEquals("ShamanTutorial", stepRun(1));
		assertEquals("BankingTask", stepRun(1, "varp 107 5"));
		assertEquals("AccountBuilderTask", stepRun(3));
		assertEquals("CraftingBankTask", stepRun(4, "skill CRAFTING 18"));
		assertEquals("WoodcuttingTask", stepRun(5));
		assertEquals("WoodcuttingTask", stepRun(5, "skill WOODCUTTING 34"));
		assertEquals("RangedBankScript", stepRun(6));
		assertEquals("RangedBankScript", stepRun(6, "skill RANGED 49"));
		assertEquals("HunterTrapTask", stepRun(7));
		assertEquals("HunterTrapTask", stepRun(7, "varp 1010 2075"));
		assertEquals("HunterTrapTask", stepRun(8));
		assertEquals("HunterTrapTask", stepRun(8, "skill HUNTER 8"));
		assertNotEquals("HunterTrapTask", stepRun(9));
		// every other quest done: its own supplies
		assertEquals("AnimalMagnetismTask", stepRun(12));

		// quest complete at varbit 3185 >= 240
		step(12, "varbit 3185 239");
		assertFalse(SybeViaShamans.queue.get(0).isComplete());
		step(12, "varbit 3185 240");
		assertTrue(SybeViaShamans.queue.get(0).isComplete());
	}
}
