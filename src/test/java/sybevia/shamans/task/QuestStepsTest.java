/*
 * Runs the quest chain's later steps in a scripted world. Each test adds its own lines after
 * CHAIN, starts the plug-in with TestWorld.start and runs one loop of the queued
 * AnimalMagnetismTask. It then checks the tile reached, the items held or the buy list a step
 * queued. Which step runs depends only on the varps, varbits and skill levels in those lines. The
 * steps keep their flags and buy lists in static fields, so noBuyingPending clears them before
 * each test and between runs inside one test, and stop shuts the plug-in down afterwards.
 */
package sybevia.shamans.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.SybeViaShamans;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.items.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.State;
import standin.TestWorld;

/** The quest chain's later steps, each run by AnimalMagnetismTask as the plug-in queues it. */
class QuestStepsTest
{
	/** Past the dispatcher's earlier steps, each gate at its bound: the chain is at its quests. */
	private static final String[] CHAIN = {"varp 65 10", "varp 302 60", "varp 307 5", "varp 32 3", "skill CRAFTING 19",
		"skill WOODCUTTING 35", "skill RANGED 50", "varp 1010 2076", "skill HUNTER 9"};
	/**
	 * Start tile for every test that withdraws or expects a buy list; tests without it run a
	 * step's in-world stages instead.
	 */
	private static final String GE = "player \"Tester\" 3164 3487 0 3";
	/**
	 * Together with PORCINE_DONE, these move the chain on: with neither, the recipe and fishing
	 * steps run; with DWARF_DONE alone, Porcine runs; with both, X Marks runs, or Kourend once
	 * varbit 8063 is 8.
	 */
	private static final String DWARF_DONE = "varbit 1892 60";
	private static final String PORCINE_DONE = "varbit 10582 40";

	private SybeViaShamans plugin;

	/**
	 * The static flags and lists outlive each run, so an earlier step's leftover buy list would
	 * break the exact ids(...) comparisons below.
	 */
	@BeforeEach
	void noBuyingPending()
	{
		RecipeDwarfScript.needsBanking = false;
		RecipeTask.needsBanking = false;
		BankTask.running = false;
		CookingBankTask.active = false;
		FishingTask.banking = false;
		BankFishingTask.running = false;
		PorcineOfInterestTask.running = false;
		ClientOfKourendTask.needsSetup = false;
		XMarksTheSpotScript.banking = false;
		// The Kourend stage flags are reset too, so the stage and interview tests depend only on
		// the varbits they set.
		ClientOfKourendTask.stage1Done = ClientOfKourendTask.stage2Done = ClientOfKourendTask.stage3Done = false;
		ClientOfKourendTask.stage4Done = ClientOfKourendTask.stage5Done = false;
		// Each list holds IntTriple entries whose first value is an item id; clearing them in
		// place keeps the steps' own references valid.
		for (List<IntTriple> buys : List.of(RecipeDwarfScript.requirements, RecipeTask.bankItems, BankTask.missingItems,
			CookingBankTask.missingItems, FishingTask.pendingItems, BankFishingTask.bankRequests,
			PorcineOfInterestTask.bankRequests, ClientOfKourendTask.requirements, XMarksTheSpotScript.withdrawPlan))
		{
			buys.clear();
		}
	}

	@AfterEach
	void stop()
	{
		if (plugin != null)
		{
			Main.stop(plugin);
		}
	}

	/**
	 * CHAIN comes first, so every run starts with the earlier steps done, and the test's lines
	 * follow. This does not clear static state, which is why the supply tests call noBuyingPending
	 * themselves; it returns the loop's log lines.
	 */
	private List<String> step(String... lines)
	{
		List<String> all = new ArrayList<>(Arrays.asList(CHAIN));
		all.addAll(Arrays.asList(lines));
		plugin = TestWorld.start(all.toArray(new String[0]));
		return TestWorld.runQueued(plugin, AnimalMagnetismTask.class);
	}

	private static void assertAt(WorldPoint tile)
	{
		assertEquals(tile, State.local.getWorldLocation());
	}

	/**
	 * Checks presence only, not counts; the failure message prints the whole inventory.
	 */
	private static void assertHeld(int... ids)
	{
		for (int id : ids)
		{
			assertTrue(Inventory.contains(id), id + " not held: " + State.inventory);
		}
	}

	/**
	 * Keeps only each triple's first value, in list order, so assertions also fix the order in
	 * which a step queues its buys.
	 */
	private static List<Integer> ids(List<IntTriple> buys)
	{
		return buys.stream().map(IntTriple::getFirst).collect(Collectors.toList());
	}

	@Test
	void recipeDwarfStepWithdrawsTheSubquestItemsAndHeadsToLumbridgeCastle()
	{
		step(GE, "skill COOKING 10", "varp 678 3", "varp 11 5", "bank 1905 4", "bank 12625 5", "bank 8009 10",
			"bank 8007 10", "bank 8008 10", "bank 1927 1", "bank 1933 1", "bank 1944 1", "bank 1921 1", "bank 1059 1",
			"bank 379 5", "bank 1331 1", "bank 995 10000");

		assertHeld(1905, 1059, 1331, 1921, 1944, 995);
		// The whole bank stack of 4 is withdrawn, not just one.
		assertEquals(4, Inventory.getCount(1905));
		assertAt(RecipeTask.startTile);
	}

	@Test
	void recipeTaskStepWalksToItsEndTileOnceInAlKharid()
	{
		// No bank line and no GE tile: with varp 678 at 1 and varp 29 at 2, the step only walks
		// from 3300 3200.
		step("player \"Tester\" 3300 3200 0 3", "skill COOKING 10", "varp 678 1", "varp 29 2");

		assertAt(RecipeTask.endTile);
	}

	@Test
	void bankTaskStepTakesTheCakeIngredientsToTheCook()
	{
		step(GE, "bank 1933 1", "bank 1944 1", "bank 1927 1", "bank 8008 10");

		assertHeld(1933, 1944, 1927);
		assertAt(BankTask.cookPoint);
	}

	@Test
	void cookingStepTakesRawShrimpsToTheAlKharidRange()
	{
		step(GE, "skill COOKING 9", "varp 29 2", "bank 317 20", "bank 2552 1");

		assertEquals(20, Inventory.getCount(317));
		assertHeld(2552);
		assertAt(CookingBankTask.cookingSpot);
	}

	@Test
	void fishingStepTalksToTheContestNpcById()
	{
		// A second NPC with another id and name is present, so the step has to pick the contest
		// NPC by its id.
		List<String> log = step("skill FISHING 10", "varp 678 3", "varp 11 3", "npc 4080 \"Contest npc\" 2640 3440 0",
			"npc 4081 \"Other npc\" 3222 3219 0");

		// The NPC line names no action, so the logged action is null.
		assertTrue(log.contains("interact Contest npc [null]"), log.toString());
	}

	@Test
	void bankFishingStepTakesTheGamesNecklace()
	{
		step(GE, "skill FISHING 9", "varp 678 3", "bank 303 1", "bank 307 1", "bank 309 1", "bank 313 100",
			"bank 314 100", "bank 3853 1", "bank 8008 5");

		assertHeld(3853, 8008);
	}

	@Test
	void porcineStepWithdrawsItsKitAndWalksToTheQuestStart()
	{
		step(GE, DWARF_DONE, "bank 8007 10", "bank 8008 10", "bank 954 1", "bank 1331 1", "bank 12625 4", "bank 379 8",
			"bank 11980 1");

		assertHeld(954, 1331, 379, 8007, 11980);
		assertAt(PorcineOfInterestTask.bankPoint);
	}

	@Test
	void clientOfKourendStepWithdrawsItsSupplies()
	{
		step(GE, DWARF_DONE, PORCINE_DONE, "varbit 8063 8", "bank 8007 10", "bank 8009 10", "bank 314 5",
			"bank 12625 5", "bank 379 5");

		assertHeld(8007, 8009, 314, 12625, 379);
	}

	@Test
	void xMarksStepWithdrawsTheSpadeAndGlory()
	{
		step(GE, DWARF_DONE, PORCINE_DONE, "bank 11978 1", "bank 8008 10", "bank 12625 4", "bank 8007 5",
			"bank 379 10", "bank 952 1", "bank 8009 10", "bank 11980 1");

		assertHeld(952, 11978, 379, 12625, 11980);
		// An empty bank afterwards shows that every listed supply was withdrawn.
		assertTrue(State.bank.isEmpty(), State.bank.toString());
	}

	/** The reward lamp is rubbed once a loop, so a rub that does not use it up does not hold the loop. */
	@Test
	void xMarksRubsTheRewardLampOnceALoop()
	{
		// No GE line, so the step runs its in-world part rather than banking.
		List<String> log = step(DWARF_DONE, PORCINE_DONE, "varbit 8063 8", "item 23072 \"Antique lamp\" \"Rub\"",
			"inventory 23072 1");

		assertEquals(1, log.stream().filter(l -> l.startsWith("interact Antique lamp")).count(), log.toString());
	}

	@Test
	void porcineXMarksAndKourendStagesWalkToTheirPlaces()
	{
		step(DWARF_DONE, "varbit 10582 5");
		assertAt(new WorldPoint(3036, 3294, 0));
		step(DWARF_DONE, "varbit 10582 10");
		assertAt(new WorldPoint(3148, 3347, 0));
		step(DWARF_DONE, "varbit 10582 35");
		assertAt(new WorldPoint(3091, 3265, 0));

		for (int stage = 2; stage <= 6; stage++)
		{
			step(DWARF_DONE, PORCINE_DONE, "varbit 8063 " + stage);
			assertAt(List.of(new WorldPoint(3230, 3209, 0), new WorldPoint(3203, 3212, 0), new WorldPoint(3109, 3264, 0),
				new WorldPoint(3078, 3259, 0), new WorldPoint(3054, 3246, 0)).get(stage - 2));
		}

		// With Kourend at 8, varbit 5619 picks the later stage: at 2 the target is
		// ShamanSybeViaTask.targetSpot, at 4 the tile 1712 3883.
		step(DWARF_DONE, PORCINE_DONE, "varbit 8063 8", "varbit 5619 2");
		assertAt(ShamanSybeViaTask.targetSpot);
		step(DWARF_DONE, PORCINE_DONE, "varbit 8063 8", "varbit 5619 4");
		assertAt(new WorldPoint(1712, 3883, 0));
	}

	@Test
	void kourendInterviewsGoToTheFirstUnfinishedOne()
	{
		List<WorldPoint> next = List.of(new WorldPoint(1719, 3725, 0), new WorldPoint(1551, 3749, 0),
			new WorldPoint(1520, 3591, 0), new WorldPoint(1774, 3588, 0));
		for (int done = 1; done <= 4; done++)
		{
			// Varbit 5619 at 1 with Kourend at 8 is the interview stage; finished interviews are
			// varbits 5620 upward set to 1.
			List<String> lines = new ArrayList<>(List.of(DWARF_DONE, PORCINE_DONE, "varbit 8063 8", "varbit 5619 1"));
			for (int i = 0; i < done; i++)
			{
				lines.add("varbit " + (5620 + i) + " 1");
			}
			step(lines.toArray(new String[0]));
			// With done = 2, varbits 5620 and 5621 are set and the expected tile is next.get(1),
			// 1551 3749.
			assertAt(next.get(done - 1));
		}
	}

	/** A bank that holds all but one of a step's supplies: that one is bought, and the rest stays in the bank. */
	@Test
	void aBankLackingOneSupplyQueuesItsBuyInsteadOfWithdrawing()
	{
		String[] dwarf = {GE, "skill COOKING 10", "varp 678 3", "varp 11 5", "bank 1905 4", "bank 12625 5", "bank 8009 10",
			"bank 8007 10", "bank 8008 10", "bank 1927 1", "bank 1933 1", "bank 1944 1", "bank 1921 1", "bank 1059 1",
			"bank 379 5", "bank 1331 1", "bank 995 10000"};
		for (int id : new int[] {12625, 379})
		{
			noBuyingPending();
			// Drops exactly one supply line; the step must then queue only that id and withdraw
			// nothing at all.
			step(Arrays.stream(dwarf).filter(l -> !l.startsWith("bank " + id + " ")).toArray(String[]::new));
			assertEquals(List.of(id), ids(RecipeDwarfScript.requirements));
			assertTrue(State.inventory.isEmpty(), State.inventory.toString());
		}

		noBuyingPending();
		// This bank has no 12625, so the recipe step's buy list is just that id.
		step(GE, "skill COOKING 10", "varp 29 2", "bank 8007 10", "bank 8008 10", "bank 2552 1", "bank 221 1", "bank 1909 1",
			"bank 2084 1", "bank 592 1", "bank 995 10000");
		assertEquals(List.of(12625), ids(RecipeTask.bankItems));
		assertTrue(State.inventory.isEmpty(), State.inventory.toString());

		// no Falador tablets (here its buy list stops at a lookup by a hidden name, so only the withdrawals show)
		step(GE, DWARF_DONE, PORCINE_DONE, "bank 11978 1", "bank 8008 10", "bank 12625 4", "bank 8007 5", "bank 379 10",
			"bank 952 1", "bank 11980 1");
		assertTrue(State.inventory.isEmpty(), State.inventory.toString());
	}

	@Test
	void anEmptyBankQueuesEachStepsBuyList()
	{
		// Each run below starts with an empty bank, so every supply is queued in the step's own
		// order; 11980 and 8007 appear in every list.
		step(GE, "skill COOKING 10", "varp 678 3", "varp 11 5");
		assertTrue(RecipeDwarfScript.needsBanking);
		assertEquals(List.of(12625, 1331, 1059, 1905, 1921, 1944, 1927, 1933, 8008, 8009, 379, 11980, 8007),
			ids(RecipeDwarfScript.requirements));

		step(GE, "skill COOKING 10", "varp 29 2");
		assertTrue(RecipeTask.needsBanking);
		assertEquals(List.of(12625, 2552, 1909, 592, 2084, 221, 8008, 11980, 8007), ids(RecipeTask.bankItems));

		step(GE);
		assertTrue(BankTask.running);
		assertEquals(List.of(1927, 1944, 1933, 8008, 11980, 8007), ids(BankTask.missingItems));

		step(GE, "skill COOKING 9", "varp 29 2");
		assertTrue(CookingBankTask.active);
		assertEquals(List.of(317, 2552, 11980, 8007), ids(CookingBankTask.missingItems));

		step(GE, "skill FISHING 10", "varp 678 3");
		assertTrue(FishingTask.banking);
		assertEquals(List.of(1550, 307, 952, 8010, 12625, 313, 11980, 8007), ids(FishingTask.pendingItems));

		step(GE, "skill FISHING 9", "varp 678 3");
		assertTrue(BankFishingTask.running);
		assertEquals(List.of(303, 307, 309, 313, 314, 3853, 8008, 11980, 8007), ids(BankFishingTask.bankRequests));

		step(GE, DWARF_DONE);
		assertTrue(PorcineOfInterestTask.running);
		assertEquals(List.of(954, 1331, 379, 12625, 11980, 8008, 8007), ids(PorcineOfInterestTask.bankRequests));

		step(GE, DWARF_DONE, PORCINE_DONE);
		assertTrue(XMarksTheSpotScript.banking);
		assertEquals(List.of(11978, 952, 379, 11980, 8008, 8009, 8007, 12625), ids(XMarksTheSpotScript.withdrawPlan));

		// The same gates as the X Marks run plus varbit 8063 at 8 switch the chain to Kourend,
		// whose list differs.
		step(GE, DWARF_DONE, PORCINE_DONE, "varbit 8063 8");
		assertTrue(ClientOfKourendTask.needsSetup);
		assertEquals(List.of(314, 12625, 11980, 8007, 8009), ids(ClientOfKourendTask.requirements));
	}
}
