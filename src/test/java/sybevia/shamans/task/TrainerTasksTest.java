/*
 * Exercises each training and SybeVia task by building a small world from text lines, running one
 * loop of that task from the plug-in's queue, and checking the result. run() clears the tasks'
 * static plans and flags first, because they live in static fields that would otherwise carry over
 * from earlier tests. It then starts the world with TestWorld.start and returns the log of that
 * loop. Assertions read back the player's tile, the inventory and bank in State, the log lines,
 * and the buy lists the tasks fill as (item, quantity, price) triples.
 */
package sybevia.shamans.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.SybeViaShamans;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.State;
import standin.TestWorld;

/** Magic, prayer, agility and the SybeVia tasks, each run from the plug-in's queue. */
class TrainerTasksTest
{
	/**
	 * Puts the local player on the exchange bank tile, which the buy and withdraw tests start
	 * from.
	 */
	private static final String AT_EXCHANGE_BANK = "player \"Tester\" 3165 3486 0 3";
	/**
	 * The three alchemy tasks, which the level-table tests below run through the same cases.
	 */
	private static final List<Class<? extends Task>> ALCHEMY = List.of(AlchemyBankTask.class, AlchemyScript.class, AlchemyTrainer.class);

	/**
	 * Plug-in of the latest world started; every run and assertCompletesAt replaces it, and stop()
	 * ends the last one.
	 */
	private SybeViaShamans plugin;

	@AfterEach
	void stop()
	{
		if (plugin != null)
		{
			Main.stop(plugin);
		}
	}

	@Test
	void alchemyBankTaskAlchsTheNotedBowsOnItsExchangeTile()
	{
		// Item 63 is given a name so the cast shows a readable target in the log.
		List<String> log = run(AlchemyBankTask.class, "skill MAGIC 60", "equipment 1387 1", "inventory 561 100", "inventory 63 50",
			"item 63 \"Maple longbow (u)\"");

		WorldPoint at = State.local.getWorldLocation();
		assertEquals(AlchemyBankTask.targetTile, at);
		// The tile must lie on row 3487 between x 3163 and 3166.
		assertTrue(at.getY() == 3487 && at.getX() >= 3163 && at.getX() <= 3166, at.toString());
		assertTrue(log.contains("cast HIGH_LEVEL_ALCHEMY on Maple longbow (u)"), log.toString());
	}

	@Test
	void alchemyScriptWithdrawsTheFireStaffNaturesAndNotedBowsThenAlchsThem()
	{
		// Item 62 is named and linked to 63, so the 3000 bows banked as 62 come out as 3000 of id
		// 63, as the inventory check shows.
		run(AlchemyScript.class, AT_EXCHANGE_BANK, "skill MAGIC 60", "bank 1387 1", "bank 561 3000", "bank 62 3000",
			"item 62 \"Maple longbow (u)\" \"\" 63");

		assertTrue(State.bankOpen);
		assertEquals(List.of("1387 x1", "561 x3000", "63 x3000"), stacks(State.inventory));
		// Every banked stack is taken out, so the bank is left empty.
		assertTrue(State.bank.isEmpty());
		// Only a second loop, with the supplies now in the inventory, casts the alchemy.
		assertTrue(TestWorld.loop(plugin).contains("cast HIGH_LEVEL_ALCHEMY on Maple longbow (u)"));
	}

	@Test
	void alchemyTrainerWalksToItsSpotAndOpensTheAutocastChoice()
	{
		List<String> log = run(AlchemyTrainer.class, lowMagic(10, 0));

		assertEquals(new WorldPoint(3031, 3305, 0), State.local.getWorldLocation());
		assertTrue(log.contains("widget 593.26 [null]"), log.toString());
	}

	@Test
	void bankRestockerHandsWhatTheSetupLacksToTheExchange()
	{
		run(AlchemyTrainer.class, AT_EXCHANGE_BANK, "skill MAGIC 10");

		assertTrue(State.bankOpen);
		// Nothing is banked at magic 10, so the whole setup is bought, listed as item x quantity @
		// price.
		assertEquals(List.of("1381x1@8410", "1059x1@1510", "1704x1@28510", "2552x1@5450", "558x5000@10", "555x3000@10",
			"557x4000@10", "554x8000@10", "11980x5@25000", "8007x400@900"), buys(BankRestocker.restockPlan));
		// The trader gets the item ids in the same order as the plan.
		assertEquals(List.of(1381, 1059, 1704, 2552, 558, 555, 557, 554, 11980, 8007), GrandExchangeTrader.itemIds);
	}

	@Test
	void buryBonesTaskWithdrawsItsTripAndRubsTheBurningAmulet()
	{
		List<String> log = run(BuryBonesTask.class, AT_EXCHANGE_BANK, "bank 21166 1", "bank 12625 1", "bank 536 500",
			"bank 995 20000", "item 21166 \"Burning amulet(5)\"");

		// Only 10500 of the 20000 coins and 200 of the 500 bones leave the bank, and the log shows
		// the bones are taken noted.
		assertEquals(List.of("21166 x1", "12625 x1", "995 x10500", "536 x200"), stacks(State.inventory));
		assertTrue(log.contains("withdraw 536 x200 noted"), log.toString());
		assertTrue(log.contains("interact Burning amulet(5) [null]"), log.toString());
	}

	@Test
	void boneOfferingTaskWalksItsWildernessPathToTheAltarWithTheBones()
	{
		run(BoneOfferingTask.class, "player \"Tester\" 3030 3845 0 30", "wildy 30", "inventory 995 60", "inventory 536 20",
			"equipment 21166 1", "run 100 on");

		// The same altar tile that BuryBonesTask walks to.
		assertEquals(new WorldPoint(2959, 3820, 0), State.local.getWorldLocation());
	}

	@Test
	void rooftopAgilityTaskRunsToTheGnomeCourseStart()
	{
		run(RooftopAgilityTask.class, "player \"Tester\" 2460 3420 0 3", "inventory 8007 5", "inventory 8008 5", "inventory 8009 5",
			"item 8007 \"Varrock teleport\"", "equipment 11980 1", "run 100 off");

		assertEquals(new WorldPoint(2474, 3437, 0), State.local.getWorldLocation());
		// Run starts off in the world lines, so being on afterwards shows the task turned it on.
		assertTrue(State.runEnabled);
	}

	@Test
	void shamanSybeViaTaskAttacksBesideItsSpotOnlyWhileNoOtherPlayerIsThere()
	{
		WorldPoint spot = ShamanSybeViaTask.selectedSpot;
		// The NPC has an empty name and stands one tile east, which is why the expected log line
		// has two spaces.
		String[] world = {"player \"Tester\" " + spot.getX() + " " + spot.getY() + " 0 40", "inventory 379 5",
			"npc 1 \"\" " + (spot.getX() + 1) + " " + spot.getY() + " 0"};
		assertTrue(run(ShamanSybeViaTask.class, world).contains("interact  [null]"));

		List<String> crowded = new ArrayList<>(List.of(world));
		// Two other players, one north and one north-east of the spot, make it crowded, so no
		// attack is logged.
		crowded.addAll(List.of("otherplayer \"A\" " + spot.getX() + " " + (spot.getY() + 1) + " 0 40",
			"otherplayer \"B\" " + (spot.getX() + 1) + " " + (spot.getY() + 1) + " 0 40"));
		assertFalse(run(ShamanSybeViaTask.class, crowded.toArray(new String[0])).contains("interact  [null]"));
	}

	@Test
	void sybeViaTaskWalksToTheDropTileAndUsesTheObjectThere()
	{
		List<String> log = run(SybeViaTask.class, "varp 160 2", "varp 226 1", "object 2867 \"Obj\" 2899 3474 0");

		// The object stands at 2899,3474 and the player stops one tile south of it.
		assertEquals(new WorldPoint(2899, 3473, 0), State.local.getWorldLocation());
		assertTrue(log.contains("interact Obj [null]"), log.toString());
	}

	@Test
	void withdrawScriptBuysItsSetupOnTheFirstBankVisit()
	{
		run(SybeViaTask.class, AT_EXCHANGE_BANK, "varp 160 0");

		assertTrue(State.bankOpen);
		assertTrue(WithdrawScript.buyingSupplies);
		assertEquals(List.of("1470x1@9510", "1472x1@9110", "1474x1@9110", "1476x1@9110", "379x100@400", "1985x5@5110",
			"11980x18@17000", "8007x40@1900", "8009x20@1900", "12625x5@14000", "556x2000@7", "555x2000@7", "557x2000@7",
			"558x2000@7"), buys(WithdrawScript.withdrawPlan));
	}

	@Test
	void alchemyTasksTeleportByMagicLevel()
	{
		// Each teleport band is tested at both ends: 25 to 30 Varrock, 31 to 36 Lumbridge, 37 to
		// 44 Falador, 45 to 49 Camelot, and exactly one cast must be logged.
		String[][] cases = {{"25", "VARROCK"}, {"30", "VARROCK"}, {"31", "LUMBRIDGE"}, {"36", "LUMBRIDGE"}, {"37", "FALADOR"},
			{"44", "FALADOR"}, {"45", "CAMELOT"}, {"49", "CAMELOT"}};
		for (Class<? extends Task> task : ALCHEMY)
		{
			for (String[] c : cases)
			{
				List<String> log = run(task, "skill MAGIC " + c[0], "inventory 557 100", "inventory 555 100", "inventory 554 100",
					"inventory 563 100", "equipment 1381 1");
				List<String> casts = log.stream().filter(l -> l.startsWith("cast ")).collect(Collectors.toList());
				assertEquals(List.of("cast " + c[1] + "_TELEPORT"), casts, task.getSimpleName() + " at " + c[0]);
			}
		}
	}

	@Test
	void alchemyTasksOpenTheAutocastChoiceOnlyWhenTheSpellVarbitMissesTheLevel()
	{
		// Each case is level, spell varbit, and whether the choice opens: at level 5 a varbit of 1
		// opens it and 2 does not; at 9 it is 2 and 3; at 13 it is 3 and 4.
		int[][] cases = {{4, 1, 0}, {5, 1, 1}, {5, 2, 0}, {9, 2, 1}, {9, 3, 0}, {13, 3, 1}, {13, 4, 0}};
		for (Class<? extends Task> task : ALCHEMY)
		{
			for (int[] c : cases)
			{
				List<String> log = run(task, lowMagic(c[0], c[1]));
				assertEquals(c[2] == 1, log.contains("widget 593.26 [null]"), task.getSimpleName() + " " + c[0] + "/" + c[1]);
			}
		}
	}

	@Test
	void bankRestockerBuysWhatIsMissingOrUnder500AndElseWithdrawsTheSetup()
	{
		// 499 of rune 558 is under 500, so it is bought, while 500 of the other runes is enough.
		run(AlchemyTrainer.class, AT_EXCHANGE_BANK, "skill MAGIC 10", "bank 558 499", "bank 555 500", "bank 557 500", "bank 554 500");
		assertEquals(List.of("1381x1@8410", "1059x1@1510", "1704x1@28510", "2552x1@5450", "558x5000@10"), buys(BankRestocker.restockPlan));

		// With the four setup items banked, nothing is bought and each is withdrawn once.
		List<String> log = run(AlchemyTrainer.class, AT_EXCHANGE_BANK, "skill MAGIC 10", "bank 1381 1", "bank 1059 1", "bank 1704 1",
			"bank 2552 1");
		assertTrue(BankRestocker.restockPlan.isEmpty());
		assertTrue(log.containsAll(List.of("withdraw 1381 x1", "withdraw 1059 x1", "withdraw 2552 x1", "withdraw 1704 x1")), log.toString());
	}

	@Test
	void buyListsHoldWhatTheBankLacks()
	{
		// the fire staff is worn and 2000 natures are banked: only the rest is bought (the ring check after the
		// lobsters reads a hidden name, so with anything banked the list stops there)
		run(AlchemyBankTask.class, AT_EXCHANGE_BANK, "skill MAGIC 60", "equipment 1387 1", "bank 561 2000");
		assertEquals(List.of("561x1000@120", "62x3000@150", "379x100@320"), buys(AlchemyBankTask.plan));

		run(BuryBonesTask.class, AT_EXCHANGE_BANK);
		assertTrue(BuryBonesTask.buyingSupplies);
		assertEquals(List.of("12625x5@14000", "536x166@2800", "21166x2@5000", "11980x5@25000", "8007x40@900"), buys(BuryBonesTask.boneList));

		// from level 60 the bones are bought for the experience left to 99, the level the task ends at
		run(BoneOfferingTask.class, AT_EXCHANGE_BANK, "skill PRAYER 60 60 273742");
		assertEquals(List.of("12625x5@14000", "536x28367@2800", "21166x2@5000", "11980x5@25000", "8007x40@900"), buys(BoneOfferingTask.requests));

		run(RooftopAgilityTask.class, AT_EXCHANGE_BANK);
		// Its running flag is set, since it is going to buy.
		assertTrue(RooftopAgilityTask.running);
		assertEquals(List.of("3853x1@5500", "11980x2@25000", "21146x2@25000", "8007x10@900", "8010x10@950", "8009x10@950",
			"8008x10@950", "385x60@1950", "19619x10@8950", "11978x1@25950", "12625x20@14000"), buys(RooftopAgilityTask.bankItems));
	}

	@Test
	void buryBonesTaskTravelsToTheAltarOnlyWithTheAmuletAndFiftyCoins()
	{
		// 50 coins is the least that still sends the player to the altar; the second run with 49
		// stays on its tile.
		run(BuryBonesTask.class, "player \"Tester\" 3050 3700 0 3", "wildy 10", "inventory 995 50", "inventory 536 20", "equipment 21166 1");
		assertEquals(new WorldPoint(2959, 3820, 0), State.local.getWorldLocation());

		run(BuryBonesTask.class, "player \"Tester\" 3050 3700 0 3", "wildy 10", "inventory 995 49", "inventory 536 20", "equipment 21166 1");
		assertEquals(new WorldPoint(3050, 3700, 0), State.local.getWorldLocation());
	}

	@Test
	void sybeViaTaskRunsWithdrawScriptUntilVarp160Is2()
	{
		// A varp 160 of 1 still fills the withdraw plan.
		run(SybeViaTask.class, AT_EXCHANGE_BANK, "varp 160 1");
		assertFalse(WithdrawScript.withdrawPlan.isEmpty());

		// At 2 the plan stays empty and the single inventory item is deposited.
		run(SybeViaTask.class, AT_EXCHANGE_BANK, "varp 160 2", "inventory 1351 1");
		assertTrue(WithdrawScript.withdrawPlan.isEmpty());
		assertEquals(List.of("1351 x1"), stacks(State.bank));
	}

	@Test
	void tasksCompleteAtTheirTarget()
	{
		// Each target is a level, except SybeVia, which ends on a varp 226 value.
		assertCompletesAt(AlchemyBankTask.class, "skill MAGIC ", 75);
		assertCompletesAt(AlchemyScript.class, "skill MAGIC ", 99);
		assertCompletesAt(AlchemyTrainer.class, "skill MAGIC ", 50);
		assertCompletesAt(BuryBonesTask.class, "skill PRAYER ", 45);
		assertCompletesAt(RooftopAgilityTask.class, "skill AGILITY ", 30);
		assertCompletesAt(SybeViaTask.class, "varp 226 ", 7);
	}

	/** Runes, food and the staff of air worn, for magic below 25, with the autocast button shown. */
	private static String[] lowMagic(int level, int spellVarbit)
	{
		// Varbit 276 carries the spell value, and widget 593 26 is the button that logs as "widget
		// 593.26 [null]" when it is clicked.
		return new String[]{"skill MAGIC " + level, "varbit 276 " + spellVarbit, "inventory 558 100", "inventory 557 100",
			"inventory 555 100", "inventory 554 100", "inventory 379 5", "equipment 1381 1", "widget 593 26 \"Choose spell\""};
	}

	/** Starts the world with the tasks' own state reset, and runs one loop of this queued task. */
	private List<String> run(Class<? extends Task> task, String... world)
	{
		// These fields are static and outlive a test, so a plan or flag left over would change
		// what the next task buys or walks to.
		BankRestocker.restockPlan.clear();
		BankRestocker.running = false;
		GrandExchangeTrader.itemIds.clear();
		GrandExchangeTrader.quantities.clear();
		GrandExchangeTrader.prices.clear();
		AlchemyBankTask.plan.clear();
		AlchemyBankTask.running = false;
		AlchemyBankTask.targetTile = null;
		AlchemyScript.running = false;
		AlchemyTrainer.running = false;
		BoneOfferingTask.requests.clear();
		BoneOfferingTask.active = false;
		BuryBonesTask.boneList.clear();
		BuryBonesTask.buyingSupplies = false;
		RooftopAgilityTask.bankItems.clear();
		RooftopAgilityTask.running = false;
		SybeViaTask.needsBankRun = false;
		WithdrawScript.withdrawPlan.clear();
		WithdrawScript.buyingSupplies = false;
		plugin = TestWorld.start(world);
		// Only one loop runs; a test that needs a second calls TestWorld.loop itself.
		return TestWorld.runQueued(plugin, task);
	}

	/** The queued task is not complete one below the target (a level or varp value) and complete at it. */
	private void assertCompletesAt(Class<? extends Task> task, String line, int target)
	{
		// Checks only target - 1 and target, so the switch must happen exactly at the target.
		for (int value = target - 1; value <= target; value++)
		{
			plugin = TestWorld.start(line + value);
			// orElseThrow fails the test if the plug-in did not queue that task at all.
			Task queued = SybeViaShamans.queue.stream().filter(task::isInstance).findFirst().orElseThrow();
			assertEquals(value == target, queued.isComplete(), task.getSimpleName() + " at " + value);
		}
	}

	private static List<String> buys(List<IntTriple> list)
	{
		// Turns each triple into "item x quantity @ price", for example 558x5000@10.
		return list.stream().map(t -> t.getFirst() + "x" + t.getSecond() + "@" + t.getThird()).collect(Collectors.toList());
	}

	private static List<String> stacks(List<Item> items)
	{
		// Uses Item.toString, "id xquantity", for example "1387 x1".
		return items.stream().map(Object::toString).collect(Collectors.toList());
	}
}
