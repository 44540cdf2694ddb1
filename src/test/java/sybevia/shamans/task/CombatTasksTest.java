package sybevia.shamans.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.SybeViaShamans;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.State;
import standin.TestWorld;

/** The combat and gear-up tasks, each run from the plug-in's queue. */
class CombatTasksTest
{
	/** In the Grand Exchange bank, where BankWalker.openBank opens the bank. */
	private static final String AT_GE_BANK = "player \"Tester\" 3164 3487 0 3";
	/** Where the base world puts the player. */
	private static final WorldPoint LUMBRIDGE = new WorldPoint(3222, 3218, 0);
	/** Scimitar, helm, body, legs, shield, amulet and bracelet of AccountBuilderTask2 / ShamanBankTask. */
	private static final int[] GEAR = {1331, 1123, 1073, 1161, 1199, 1704, 11126};
	/** CombatTrainer's scimitars. */
	private static final int[] SCIMITARS = {1323, 1325, 1329, 1331, 1333};
	/** The quest items ShamansBankTask withdraws and needs held. */
	private static final int[] QUEST_ITEMS = {8007, 1761, 1759, 1765, 1951, 592, 1929, 1933, 2349, 1013, 1917, 954};
	private static final String[] GEAR_IN_BANK = lines(bankLines(GEAR, 1), AT_GE_BANK, "bank 379 200", "bank 995 5000",
		"bank 12625 3", "bank 8007 10");

	private SybeViaShamans plugin;

	@BeforeEach
	void resetTaskState()
	{
		AccountBuilderTask2.banking = false;
		AccountBuilderTask2.bankPlan.clear();
		AccountBuilderTask3.running = false;
		AccountBuilderTask3.pendingItems.clear();
		ShamansBankTask.restocking = false;
		ShamansBankTask.missingItems.clear();
		CombatTrainer.running = false;
		CombatTrainer.buyList.clear();
		CombatTrainer.setupDone = false;
		ShamanBankTask.restocking = false;
		ShamanBankTask.bankRequests.clear();
		ShamanBankTask2.needsBankRun = false;
		ShamanBankTask2.bankRequirements.clear();
	}

	@AfterEach
	void stop()
	{
		if (plugin != null)
		{
			Main.stop(plugin);
			plugin = null;
		}
	}

	@Test
	void accountBuilderTask2WithdrawsItsGear()
	{
		start(GEAR_IN_BANK);

		TestWorld.runQueued(plugin, AccountBuilderTask2.class);

		assertGearedUp();
	}

	@Test
	void shamanBotHeadsForTheShamansEntranceFrom20AttackAndStrength()
	{
		start(inventoryLines(GEAR), "inventory 379 20", "skill ATTACK 20", "skill STRENGTH 20");

		TestWorld.runQueued(plugin, AccountBuilderTask2.class);

		assertEquals(new WorldPoint(3081, 3475, 0), State.local.getWorldLocation());
	}

	@Test
	void accountBuilderTask3WithdrawsItsSupplies()
	{
		start(AT_GE_BANK, "varp 273 110", "bank 8007 20", "bank 12625 30", "bank 2552 2");

		TestWorld.runQueued(plugin, AccountBuilderTask3.class);

		assertHeld(10, 8007);
		assertHeld(23, 12625);
		assertHeld(1, 2552);
	}

	@Test
	void shamansBankTaskWithdrawsTheQuestItemsThenWalksToTheStart()
	{
		start(bankLines(QUEST_ITEMS, 3), AT_GE_BANK, "varp 273 0", "bank 11978 3", "bank 12625 3");

		TestWorld.runQueued(plugin, AccountBuilderTask3.class);

		assertHeld(1, 1761, 1765, 1951, 592, 1929, 1933, 2349, 1013, 954, 11978);
		assertHeld(3, 8007, 1759, 1917);
		assertHeld(2, 12625);
		assertEquals(new WorldPoint(3299, 3161, 0), State.local.getWorldLocation());
	}

	@Test
	void shamansBankTaskBuysTheGloryAndStaminaPotionsTheBankLacks()
	{
		// the buy plan reads the name of the bank's first item
		start(bankLines(QUEST_ITEMS, 3), AT_GE_BANK, "varp 273 0", "item 8007 \"Varrock teleport\"");

		TestWorld.runQueued(plugin, AccountBuilderTask3.class);

		assertTrue(State.inventory.isEmpty(), State.inventory.toString());
		assertTrue(ShamansBankTask.restocking);
		List<Integer> toBuy = firsts(ShamansBankTask.missingItems);
		assertTrue(toBuy.containsAll(List.of(11978, 12625)), toBuy.toString());
	}

	@Test
	void combatTrainerListsWhatTheBankLacks()
	{
		start(AT_GE_BANK, "bank 1323 1", "bank 1329 1");

		TestWorld.runQueued(plugin, CombatTrainer.class);

		assertEquals(List.of(379, 1333, 1325, 1331), firsts(CombatTrainer.buyList));
		assertEquals(100, CombatTrainer.buyList.get(0).getSecond());
		assertTrue(CombatTrainer.running);
	}

	@Test
	void combatTrainerWaitsAtTheBankOncePerTripThenWithdraws()
	{
		String[] world = lines(bankLines(SCIMITARS, 1), AT_GE_BANK, "bank 379 200");
		start(world);
		long before = State.tick;
		TestWorld.runQueued(plugin, CombatTrainer.class);
		long withWait = State.tick - before;

		assertTrue(TaskRunner.finished);
		assertHeld(1, SCIMITARS);
		assertHeld(100, 379);

		// the same trip again, its wait already spent
		start(world);
		CombatTrainer.setupDone = true;
		before = State.tick;
		TestWorld.runQueued(plugin, CombatTrainer.class);
		long wait = withWait - (State.tick - before);

		assertTrue(wait >= 2 && wait <= 5, "waited " + wait + " ticks");
	}

	@Test
	void shamanBankTaskWithdrawsItsGear()
	{
		start(GEAR_IN_BANK);

		TestWorld.runQueued(plugin, ShamanBankTask.class);

		assertGearedUp();
	}

	@Test
	void shamanBankTask2WithdrawsItsSupplies()
	{
		start(AT_GE_BANK, "bank 11968 1", "bank 1331 1", "bank 11980 2", "bank 12625 5", "bank 2434 8", "bank 8007 20");

		TestWorld.runQueued(plugin, ShamanBankTask2.class);

		assertHeld(1, 11968, 11980, 1331);
		assertHeld(2, 12625);
		assertHeld(8, 2434);
		assertHeld(10, 8007);
	}

	@Test
	void accountBuilderTask2TrainsOnNpcsWhileAttackOrStrengthIsBelow20Until40Defence()
	{
		String[] geared = lines(inventoryLines(GEAR), "inventory 379 20");
		assertEquals(new WorldPoint(3254, 3290, 0), walkedTo(AccountBuilderTask2.class, geared, "skill ATTACK 15", "skill STRENGTH 25"));

		// done: the loop then stops at the task's hidden name, and the task takes no step
		start(geared, "skill DEFENCE 40");
		TestWorld.runQueued(plugin, AccountBuilderTask2.class);
		assertEquals(LUMBRIDGE, State.local.getWorldLocation());
	}

	@Test
	void shamanBankTaskTrainsByAttackAndStrength()
	{
		String[] geared = lines(inventoryLines(GEAR), "inventory 1333 1", "inventory 379 20");
		WorldPoint cows = new WorldPoint(3254, 3290, 0);
		WorldPoint safeSpot = new WorldPoint(3169, 3330, 0);
		assertEquals(cows, walkedTo(ShamanBankTask.class, geared, "skill ATTACK 19", "skill STRENGTH 19"));
		assertEquals(safeSpot, walkedTo(ShamanBankTask.class, geared, "skill ATTACK 20", "skill STRENGTH 19"));
		assertEquals(safeSpot, walkedTo(ShamanBankTask.class, geared, "skill ATTACK 40", "skill STRENGTH 39"));
		assertEquals(new WorldPoint(3377, 3150, 0), walkedTo(ShamanBankTask.class, geared, "skill ATTACK 40", "skill STRENGTH 40"));
		// at the shrine with six others there: on to the second shrine point, to hop from
		String[] crowded = lines(geared, "player \"Tester\" 3377 3150 0 3", "skill ATTACK 40", "skill STRENGTH 40");
		for (int i = 0; i < 6; i++)
		{
			crowded = lines(crowded, "otherplayer \"Other" + i + "\" 3375 3155 0 50");
		}
		assertEquals(new WorldPoint(3370, 3166, 0), walkedTo(ShamanBankTask.class, crowded));

		start(lines(geared, "skill ATTACK 50", "skill STRENGTH 50", "skill DEFENCE 30"));
		TestWorld.runQueued(plugin, ShamanBankTask.class);
		assertEquals(LUMBRIDGE, State.local.getWorldLocation());
	}

	@Test
	void combatTrainerTrainsBelow20AtTheSafeSpotUntil12Attack14Strength15Defence()
	{
		String[] geared = lines(inventoryLines(SCIMITARS), "inventory 379 20");
		assertEquals(new WorldPoint(3170, 3330, 0), walkedTo(CombatTrainer.class, geared, "skill ATTACK 19", "skill STRENGTH 13", "skill DEFENCE 15"));
		assertEquals(new WorldPoint(3169, 3330, 0), walkedTo(CombatTrainer.class, geared, "skill ATTACK 20", "skill STRENGTH 13", "skill DEFENCE 15"));
		assertEquals(new WorldPoint(3170, 3330, 0), walkedTo(CombatTrainer.class, geared, "skill ATTACK 12", "skill STRENGTH 14", "skill DEFENCE 14"));

		start(lines(geared, "skill ATTACK 12", "skill STRENGTH 14", "skill DEFENCE 15"));
		TestWorld.runQueued(plugin, CombatTrainer.class);
		assertEquals(LUMBRIDGE, State.local.getWorldLocation());
	}

	@Test
	void accountBuilderTask3LeavesVarp273Below110ToShamansBankTaskAndStopsAt34Farming()
	{
		String[] world = {AT_GE_BANK, "bank 8007 20", "bank 12625 30", "bank 2552 2"};

		// one below accountBuilderTask3WithdrawsItsSupplies: ShamansBankTask has no step at 109 but its closing dialog call
		start(lines(world, "varp 273 109"));
		List<String> log = TestWorld.runQueued(plugin, AccountBuilderTask3.class);
		assertTrue(log.contains("dialog option: none of []"), log.toString());
		assertTrue(State.inventory.isEmpty());

		start(lines(world, "varp 273 110", "skill FARMING 34"));
		TestWorld.runQueued(plugin, AccountBuilderTask3.class);
		assertTrue(State.inventory.isEmpty());
	}

	@Test
	void buyListsTakeTheRuneScimitarOnlyFrom40Attack()
	{
		for (Class<?> task : List.of(AccountBuilderTask2.class, ShamanBankTask.class))
		{
			List<Integer> below = buyList(task, "skill ATTACK 39");
			List<Integer> from40 = buyList(task, "skill ATTACK 40");

			assertTrue(below.contains(1331), task.getSimpleName() + below);
			from40.removeAll(below);
			assertEquals(List.of(1333), from40, task.getSimpleName());
		}
	}

	@Test
	void shamanBankTask2BuysWhatIsMissingAndRestocksBelow8PrayerPotions()
	{
		start(AT_GE_BANK, "bank 11968 1", "bank 1331 1", "bank 11980 2", "bank 12625 5", "bank 2434 7", "bank 8007 20");
		TestWorld.runQueued(plugin, ShamanBankTask2.class);
		assertTrue(State.inventory.isEmpty(), State.inventory.toString());

		// no ring of wealth of any charge
		start(AT_GE_BANK, "bank 11968 1", "bank 1331 1", "bank 12625 5", "bank 2434 8", "bank 8007 20");
		TestWorld.runQueued(plugin, ShamanBankTask2.class);
		assertTrue(State.inventory.isEmpty(), State.inventory.toString());

		start(AT_GE_BANK);
		TestWorld.runQueued(plugin, ShamanBankTask2.class);
		assertEquals(List.of(11968, 1331, 11980, 12625, 2434, 8007), firsts(ShamanBankTask2.bankRequirements));
		assertTrue(ShamanBankTask2.needsBankRun);
	}

	private void start(String... lines)
	{
		stop();
		plugin = TestWorld.start(lines);
	}

	private void start(String[] first, String... more)
	{
		start(lines(first, more));
	}

	/** Where one loop of the task, started at Lumbridge in this world, left the player. */
	private WorldPoint walkedTo(Class<?> task, String[] world, String... more)
	{
		start(lines(world, more));
		TestWorld.runQueued(plugin, task);
		return State.local.getWorldLocation();
	}

	/** What the task lists to buy on its first bank visit with an empty bank. */
	private List<Integer> buyList(Class<?> task, String attack)
	{
		resetTaskState();
		start(AT_GE_BANK, attack);
		TestWorld.runQueued(plugin, task);
		return firsts(task == ShamanBankTask.class ? ShamanBankTask.bankRequests : AccountBuilderTask2.bankPlan);
	}

	private static String[] lines(String[] first, String... more)
	{
		List<String> all = new ArrayList<>(List.of(first));
		all.addAll(List.of(more));
		return all.toArray(new String[0]);
	}

	private static String[] bankLines(int[] ids, int quantity)
	{
		List<String> lines = new ArrayList<>();
		for (int id : ids)
		{
			lines.add("bank " + id + " " + quantity);
		}
		return lines.toArray(new String[0]);
	}

	private static String[] inventoryLines(int[] ids)
	{
		List<String> lines = new ArrayList<>();
		for (int id : ids)
		{
			lines.add("inventory " + id + " 1");
		}
		return lines.toArray(new String[0]);
	}

	private static List<Integer> firsts(List<IntTriple> list)
	{
		return list.stream().map(IntTriple::getFirst).collect(Collectors.toList());
	}

	private static void assertGearedUp()
	{
		assertHeld(1, GEAR);
		assertHeld(100, 379);
		assertHeld(1000, 995);
		assertHeld(1, 12625);
		assertHeld(5, 8007);
	}

	private static void assertHeld(int quantity, int... ids)
	{
		for (int id : ids)
		{
			assertEquals(quantity, State.count(State.inventory, i -> i.getId() == id), "held " + id + " in " + State.inventory);
		}
	}
}
