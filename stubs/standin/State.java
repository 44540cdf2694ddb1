// Stand-in for the host client (not the real client): the one in-memory game state that every stand-in call
// reads or changes directly. No game rules, no canned answers: what a world file or a call puts here is what is read.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.runelite.api.GameState;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.widgets.Tab;

public final class State
{
	/** Ticks one loop() may spend in Time.sleep* before the stand-in stops it (a real client would go on). */
	public static int tickBudget = 2000;
	public static int ticksThisLoop;
	public static long tick;
	public static final List<String> log = new ArrayList<>();

	public static String discordId;
	public static GameState gameState = GameState.LOGGED_IN;
	public static int wildyLevel;

	public static Player local;
	/** Skill -> {level, boosted level, experience}. */
	public static final Map<Skill, int[]> skills = new HashMap<>();
	public static final Map<Integer, Integer> varps = new HashMap<>();
	public static final Map<Integer, Integer> varbits = new HashMap<>();
	/** Quest enum name -> QuestState enum name. */
	public static final Map<String, String> quests = new HashMap<>();
	public static int runEnergy = 100;
	public static boolean runEnabled;

	/** Item definitions: id -> name, id -> inventory actions, id -> its noted id. */
	public static final Map<Integer, String> itemNames = new HashMap<>();
	public static final Map<Integer, String[]> itemActions = new HashMap<>();
	public static final Map<Integer, Integer> notedIds = new HashMap<>();
	public static final List<Item> inventory = new ArrayList<>();
	public static final List<Item> equipment = new ArrayList<>();
	public static final List<Item> bank = new ArrayList<>();
	public static boolean bankOpen;

	public static final List<NPC> npcs = new ArrayList<>();
	public static final List<TileObject> objects = new ArrayList<>();
	public static final List<TileItem> groundItems = new ArrayList<>();
	public static final List<Player> players = new ArrayList<>();

	/** Worlds: id -> {members (0/1), player count}, id -> activity. */
	public static final Map<Integer, int[]> worlds = new LinkedHashMap<>();
	public static final Map<Integer, String> worldActivities = new HashMap<>();
	public static int currentWorld;

	public static final Map<Integer, Integer> guidePrices = new HashMap<>();
	public static boolean geOpen;

	public static boolean dialogOpen;
	public static String dialogText;
	public static final List<String> dialogOptions = new ArrayList<>();
	/** Widgets by "group.child" or "group.child.grandchild". */
	public static final Map<String, Widget> widgets = new HashMap<>();

	/** The open dialog is an NPC speaking / a level-up message; an "enter amount/name" box is open. */
	public static boolean dialogNpc;
	public static boolean dialogLevelUp;
	public static boolean enterInputOpen;
	/** Combat attack style (Combat.AttackStyle ordinal). */
	public static int attackStyle;
	public static final Set<Prayer> prayers = new HashSet<>();
	public static boolean productionOpen;
	public static boolean shopOpen;
	public static Tab openTab = Tab.INVENTORY;
	/** The Grand Exchange offer being set up (null: none), whether the item search is open, the placed offers. */
	public static GrandExchangeOffer geSetup;
	public static boolean geSearching;
	public static final List<GrandExchangeOffer> geOffers = new ArrayList<>();

	private State()
	{
	}

	public static void log(String line)
	{
		log.add(line);
	}

	/** Empties the state, for a new world file. */
	public static void reset()
	{
		tick = 0;
		ticksThisLoop = 0;
		log.clear();
		discordId = null;
		gameState = GameState.LOGGED_IN;
		wildyLevel = 0;
		local = null;
		skills.clear();
		varps.clear();
		varbits.clear();
		quests.clear();
		runEnergy = 100;
		runEnabled = false;
		itemNames.clear();
		itemActions.clear();
		notedIds.clear();
		inventory.clear();
		equipment.clear();
		bank.clear();
		bankOpen = false;
		npcs.clear();
		objects.clear();
		groundItems.clear();
		players.clear();
		worlds.clear();
		worldActivities.clear();
		currentWorld = 0;
		guidePrices.clear();
		geOpen = false;
		dialogOpen = false;
		dialogText = null;
		dialogOptions.clear();
		widgets.clear();
		dialogNpc = false;
		dialogLevelUp = false;
		enterInputOpen = false;
		attackStyle = 0;
		prayers.clear();
		productionOpen = false;
		shopOpen = false;
		openTab = Tab.INVENTORY;
		geSetup = null;
		geSearching = false;
		geOffers.clear();
	}

	// ---- item stacks ----

	public static String itemName(int id)
	{
		return itemNames.get(id);
	}

	/** The item a noted id stands for; any other id is itself. */
	public static int unnoted(int id)
	{
		for (Map.Entry<Integer, Integer> e : notedIds.entrySet())
		{
			if (e.getValue() == id)
			{
				return e.getKey();
			}
		}
		return id;
	}

	public static int count(List<Item> container, Predicate<Item> filter)
	{
		int n = 0;
		for (Item item : container)
		{
			if (filter.test(item))
			{
				n += item.getQuantity();
			}
		}
		return n;
	}

	public static Item first(List<Item> container, Predicate<Item> filter)
	{
		for (Item item : container)
		{
			if (filter.test(item))
			{
				return item;
			}
		}
		return null;
	}

	public static void add(List<Item> container, int id, int quantity)
	{
		if (quantity <= 0)
		{
			return;
		}
		for (Item item : container)
		{
			if (item.getId() == id)
			{
				item.setQuantity(item.getQuantity() + quantity);
				return;
			}
		}
		container.add(new Item(id, quantity));
	}

	/** Takes up to quantity of id out of the container; returns how many were taken. */
	public static int remove(List<Item> container, int id, int quantity)
	{
		Item item = first(container, i -> i.getId() == id);
		if (item == null || quantity <= 0)
		{
			return 0;
		}
		int taken = Math.min(quantity, item.getQuantity());
		item.setQuantity(item.getQuantity() - taken);
		if (item.getQuantity() == 0)
		{
			container.remove(item);
		}
		return taken;
	}

	public static boolean nameIs(String name, String... names)
	{
		if (name == null || name.isEmpty())
		{
			return false;
		}
		for (String n : names)
		{
			if (name.equals(n))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean idIs(int id, int... ids)
	{
		for (int i : ids)
		{
			if (id == i)
			{
				return true;
			}
		}
		return false;
	}
}
