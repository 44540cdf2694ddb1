package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Main;
import standin.State;
import standin.TestWorld;
import sybevia.shamans.task.AccountBuilderTask2;
import sybevia.shamans.task.AccountBuilderTask3;
import sybevia.shamans.task.AlchemyBankTask;
import sybevia.shamans.task.AlchemyScript;
import sybevia.shamans.task.AlchemyTrainer;
import sybevia.shamans.task.AnimalMagnetismTask;
import sybevia.shamans.task.BoneOfferingTask;
import sybevia.shamans.task.BuryBonesTask;
import sybevia.shamans.task.CombatTrainer;
import sybevia.shamans.task.RooftopAgilityTask;
import sybevia.shamans.task.ShamanBankTask;
import sybevia.shamans.task.ShamanBankTask2;
import sybevia.shamans.task.SybeViaTask;
import sybevia.shamans.task.ScriptState;
import sybevia.shamans.task.ShamanSybeViaTask;

class SybeViaShamansTest
{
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
	void startQueuesTheTopLevelTasksAndAddsTheOverlay()
	{
		plugin = TestWorld.start();

		List<Class<?>> queued = SybeViaShamans.queue.stream().map(Object::getClass).collect(Collectors.toList());
		assertTrue(queued.containsAll(List.of(AccountBuilderTask2.class, AccountBuilderTask3.class, AlchemyBankTask.class,
			AlchemyScript.class, AlchemyTrainer.class, AnimalMagnetismTask.class, BoneOfferingTask.class, BuryBonesTask.class, CombatTrainer.class, RooftopAgilityTask.class,
			ShamanBankTask.class, ShamanBankTask2.class, ShamanSybeViaTask.class, SybeViaTask.class)), queued.toString());
		assertTrue(Main.overlayManager.getOverlays().stream().anyMatch(o -> o instanceof BuilderInfoBox));
		assertFalse(SybeViaShamans.stopped);
	}

	@Test
	void loopRunsTheHeadTaskStep()
	{
		plugin = TestWorld.start();
		BankLocation nearest = BankLocation.getNearest();

		List<String> log = TestWorld.runQueued(plugin, ShamanSybeViaTask.class);

		assertTrue(log.stream().anyMatch(l -> l.startsWith("walk")), log.toString());
		assertTrue(nearest.getArea().contains(State.local.getWorldLocation()));
		assertEquals(1, SybeViaShamans.queue.size());
	}

	@Test
	void emptyQueueWalksToTheIdlePoint()
	{
		plugin = TestWorld.start();
		SybeViaShamans.queue.clear();

		TestWorld.loop(plugin);

		assertTrue(State.local.getWorldLocation().distanceTo(ScriptState.walkPoint) <= 3);
	}

	@Test
	void chatMessageStopsTheScript()
	{
		plugin = TestWorld.start();

		Main.eventBus.post(new ChatMessage("any message"));

		assertTrue(SybeViaShamans.stopped);
	}

	@Test
	void gameTickLogsOutOnlyWhenAnAttackerCanReachTheBonesCarrier()
	{
		assertTrue(tickLogsOut("player \"Tester\" 3100 3700 0 60", "inventory 536 20", "otherplayer \"Pker\" 3102 3701 0 65"));
		assertFalse(tickLogsOut("player \"Tester\" 3100 3700 0 60", "inventory 536 20", "otherplayer \"Pker\" 3102 3701 0 90"));
		assertFalse(tickLogsOut("player \"Tester\" 3100 3700 0 60", "otherplayer \"Pker\" 3102 3701 0 65"));
		// inside the logout area the carrier stays
		assertFalse(tickLogsOut("player \"Tester\" 3120 3610 0 60", "inventory 537 20", "otherplayer \"Pker\" 3121 3611 0 65"));
	}

	@Test
	void combatRangeIsTheWildernessLevelEitherSide()
	{
		plugin = TestWorld.start();
		assertTrue(plugin.isInCombatRange(5, 50, opponent(45)));
		assertTrue(plugin.isInCombatRange(5, 50, opponent(55)));
		assertFalse(plugin.isInCombatRange(5, 50, opponent(44)));
		assertFalse(plugin.isInCombatRange(5, 50, opponent(56)));
	}

	@Test
	void loginNoticeIsSentOnceOnIndex14()
	{
		plugin = TestWorld.start();
		SybeViaShamans.notifyCount = 0;

		Main.eventBus.post(new LoginStateChanged(10));
		assertEquals(0, SybeViaShamans.notifyCount);
		Main.eventBus.post(new LoginStateChanged(14));
		Main.eventBus.post(new LoginStateChanged(14));
		assertEquals(1, SybeViaShamans.notifyCount);
	}

	@Test
	void shutDownRemovesTheOverlayAndStops()
	{
		plugin = TestWorld.start();
		SybeViaShamans.foodCount = 3;
		SybeViaShamans.notifyCount = 1;

		Main.stop(plugin);

		assertTrue(Main.overlayManager.getOverlays().isEmpty());
		assertTrue(SybeViaShamans.stopped);
		assertEquals(0, SybeViaShamans.notifyCount);
		assertEquals(0, SybeViaShamans.foodCount);
		plugin = null;
	}

	/** One game tick in the wilderness (level 10) with these lines; true when it logged the player out. */
	private boolean tickLogsOut(String... lines)
	{
		List<String> world = new ArrayList<>(List.of(lines));
		world.add("wildy 10");
		plugin = TestWorld.start(world.toArray(new String[0]));
		Main.eventBus.post(new GameTick());
		return State.gameState == GameState.LOGIN_SCREEN;
	}

	private static Player opponent(int combatLevel)
	{
		Player player = new Player("Other", new WorldPoint(3200, 3200, 0));
		player.setCombatLevel(combatLevel);
		return player;
	}
}
