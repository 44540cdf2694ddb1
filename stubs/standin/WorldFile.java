// Stand-in for the host client (not the real client): loads a plain-text world file into State (State.reset() first)
// and keeps the events it schedules ("at <loop> ...") for Main. The format is described in stubs/sample-world.txt.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;

/**
 * Parses a world file line by line: split breaks each line into bare or quoted fields and stops at
 * a # that begins a field, then apply dispatches on the first field to fill State, or, for at
 * lines, to queue an Event that eventsAt returns by loop number. Any error on a line is rethrown
 * with the file name and line number. A world line sets the current world only while no current
 * line has been read and State.currentWorld is still 0.
 */
public class WorldFile
{
	/** An event the world file schedules after loop number `loop` (counted from 1): kind chat, config or login. */
	public static final class Event
	{
		public final int loop;
		public final String kind;
		public final List<String> args;

		Event(int loop, String kind, List<String> args)
		{
			this.loop = loop;
			this.kind = kind;
			this.args = args;
		}

		@Override
		public String toString()
		{
			return "at " + loop + " " + kind + " " + args;
		}
	}

	/** One field of a line; quoted tells a "quoted" field from a bare word. */
	private static final class Field
	{
		final String text;
		final boolean quoted;

		Field(String text, boolean quoted)
		{
			this.text = text;
			this.quoted = quoted;
		}
	}

	private final List<Event> events = new ArrayList<>();

	private WorldFile()
	{
	}

	public List<Event> eventsAt(int loop)
	{
		List<Event> at = new ArrayList<>();
		for (Event e : events)
		{
			if (e.loop == loop)
			{
				at.add(e);
			}
		}
		return at;
	}

	public static WorldFile load(String path)
	{
		try
		{
			return parse(path, Files.readAllLines(Path.of(path), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("world file " + path + ": " + e, e);
		}
	}

	public static WorldFile parse(String name, List<String> lines)
	{
		State.reset();
		WorldFile file = new WorldFile();
		boolean currentSet = false;
		for (int n = 1; n <= lines.size(); n++)
		{
			List<Field> f;
			try
			{
				f = split(lines.get(n - 1));
				if (f.isEmpty())
				{
					continue;
				}
				currentSet |= file.apply(f, currentSet);
			}
			catch (RuntimeException e)
			{
				throw new IllegalArgumentException(name + " line " + n + ": " + e.getMessage(), e);
			}
		}
		return file;
	}

	/** Applies one line; true if it fixed the current world. */
	private boolean apply(List<Field> f, boolean currentSet)
	{
		String kind = f.get(0).text;
		switch (kind)
		{
			case "player":
				need(f, 6);
				State.local = new Player(text(f, 1), point(f, 2));
				State.local.setCombatLevel(num(f, 5));
				return false;
			case "otherplayer":
				need(f, 6);
				Player other = new Player(text(f, 1), point(f, 2));
				other.setCombatLevel(num(f, 5));
				State.players.add(other);
				return false;
			case "discord":
				need(f, 2);
				State.discordId = text(f, 1);
				return false;
			case "wildy":
				need(f, 2);
				State.wildyLevel = num(f, 1);
				return false;
			case "world":
				need(f, 5);
				int id = num(f, 1);
				State.worlds.put(id, new int[]{bool(f, 2) ? 1 : 0, num(f, 3)});
				State.worldActivities.put(id, text(f, 4));
				if (!currentSet && State.currentWorld == 0)
				{
					State.currentWorld = id;
				}
				return false;
			case "current":
				need(f, 2);
				State.currentWorld = num(f, 1);
				return true;
			case "skill":
				need(f, 3, 5);
				int level = num(f, 2);
				State.skills.put(Skill.valueOf(text(f, 1)),
					new int[]{level, f.size() > 3 ? num(f, 3) : level, f.size() > 4 ? num(f, 4) : 0});
				return false;
			case "varp":
				need(f, 3);
				State.varps.put(num(f, 1), num(f, 2));
				return false;
			case "varbit":
				need(f, 3);
				State.varbits.put(num(f, 1), num(f, 2));
				return false;
			case "quest":
				need(f, 3);
				State.quests.put(Quest.valueOf(text(f, 1)).name(), QuestState.valueOf(text(f, 2)).name());
				return false;
			case "item":
				need(f, 3, 5);
				State.itemNames.put(num(f, 1), text(f, 2));
				if (f.size() > 3)
				{
					State.itemActions.put(num(f, 1), list(f, 3));
				}
				if (f.size() > 4)
				{
					State.notedIds.put(num(f, 1), num(f, 4));
					State.itemNames.put(num(f, 4), text(f, 2));
				}
				return false;
			case "inventory":
				need(f, 3);
				State.add(State.inventory, num(f, 1), num(f, 2));
				return false;
			case "equipment":
				need(f, 3);
				State.add(State.equipment, num(f, 1), num(f, 2));
				return false;
			case "bank":
				need(f, 3);
				State.add(State.bank, num(f, 1), num(f, 2));
				return false;
			case "npc":
			{
				need(f, 6, 8);
				NPC npc = new NPC(num(f, 1), text(f, 2), point(f, 3), actions(f, 6));
				npc.setBank(bankFlag(f, 6));
				State.npcs.add(npc);
				return false;
			}
			case "object":
				need(f, 6, 8);
				State.objects.add(new TileObject(num(f, 1), text(f, 2), point(f, 3), actions(f, 6), bankFlag(f, 6)));
				return false;
			case "grounditem":
				need(f, 6);
				State.groundItems.add(new TileItem(num(f, 1), num(f, 2), point(f, 3)));
				return false;
			case "price":
				need(f, 3);
				State.guidePrices.put(num(f, 1), num(f, 2));
				return false;
			case "run":
				need(f, 3);
				State.runEnergy = num(f, 1);
				State.runEnabled = onOff(f, 2);
				return false;
			case "dialog":
			{
				need(f, 2, 3);
				State.dialogOpen = true;
				State.dialogText = text(f, 1);
				State.dialogOptions.clear();
				String mark = f.size() > 2 && !f.get(2).quoted ? text(f, 2) : "";
				State.dialogNpc = "npc".equals(mark);
				State.dialogLevelUp = "levelup".equals(mark);
				if (f.size() > 2 && !State.dialogNpc && !State.dialogLevelUp)
				{
					State.dialogOptions.addAll(List.of(list(f, 2)));
				}
				return false;
			}
			case "open":
				need(f, 2);
				switch (text(f, 1))
				{
					case "make":
						State.productionOpen = true;
						break;
					case "shop":
						State.shopOpen = true;
						break;
					case "input":
						State.enterInputOpen = true;
						break;
					default:
						throw new IllegalArgumentException("expected make, shop or input, got " + text(f, 1));
				}
				return false;
			case "widget":
			{
				need(f, 4, 5);
				boolean hidden = f.size() > 4;
				if (hidden && !"hidden".equals(text(f, 4)))
				{
					throw new IllegalArgumentException("expected hidden, got " + text(f, 4));
				}
				int group = num(f, 1);
				int child = num(f, 2);
				State.widgets.put(group + "." + child, new Widget(group, child, text(f, 3), !hidden));
				return false;
			}
			case "at":
				events.add(event(f));
				return false;
			default:
				throw new IllegalArgumentException("unknown kind " + kind);
		}
	}

	private static Event event(List<Field> f)
	{
		need(f, 4, 5);
		int loop = num(f, 1);
		String kind = text(f, 2);
		List<String> args = new ArrayList<>();
		for (int i = 3; i < f.size(); i++)
		{
			args.add(text(f, i));
		}
		switch (kind)
		{
			case "chat":
				need(f, 4);
				break;
			case "config":
				need(f, 5);
				break;
			case "login":
				need(f, 4);
				num(f, 3);
				break;
			default:
				throw new IllegalArgumentException("unknown event " + kind);
		}
		return new Event(loop, kind, args);
	}

	// ---- fields ----

	private static List<Field> split(String line)
	{
		List<Field> fields = new ArrayList<>();
		int i = 0;
		while (i < line.length())
		{
			char c = line.charAt(i);
			if (c == '#')
			{
				break;
			}
			if (Character.isWhitespace(c))
			{
				i++;
				continue;
			}
			if (c == '"')
			{
				int end = line.indexOf('"', i + 1);
				if (end < 0)
				{
					throw new IllegalArgumentException("unclosed quote");
				}
				fields.add(new Field(line.substring(i + 1, end), true));
				i = end + 1;
				continue;
			}
			int start = i;
			while (i < line.length() && !Character.isWhitespace(line.charAt(i)))
			{
				i++;
			}
			fields.add(new Field(line.substring(start, i), false));
		}
		return fields;
	}

	private static void need(List<Field> f, int count)
	{
		need(f, count, count);
	}

	private static void need(List<Field> f, int min, int max)
	{
		if (f.size() < min || f.size() > max)
		{
			throw new IllegalArgumentException(f.get(0).text + " takes " + (min == max ? "" + (min - 1) : (min - 1) + " to " + (max - 1))
				+ " fields, got " + (f.size() - 1));
		}
	}

	private static String text(List<Field> f, int i)
	{
		return f.get(i).text;
	}

	private static int num(List<Field> f, int i)
	{
		try
		{
			return Integer.parseInt(f.get(i).text);
		}
		catch (NumberFormatException e)
		{
			throw new IllegalArgumentException("not a number: " + f.get(i).text);
		}
	}

	private static boolean bool(List<Field> f, int i)
	{
		switch (f.get(i).text)
		{
			case "true":
				return true;
			case "false":
				return false;
			default:
				throw new IllegalArgumentException("expected true or false, got " + f.get(i).text);
		}
	}

	private static boolean onOff(List<Field> f, int i)
	{
		switch (f.get(i).text)
		{
			case "on":
				return true;
			case "off":
				return false;
			default:
				throw new IllegalArgumentException("expected on or off, got " + f.get(i).text);
		}
	}

	private static WorldPoint point(List<Field> f, int i)
	{
		return new WorldPoint(num(f, i), num(f, i + 1), num(f, i + 2));
	}

	private static String[] list(List<Field> f, int i)
	{
		String text = f.get(i).text;
		return text.isEmpty() ? new String[0] : text.split(",");
	}

	/** The optional actions field at i: any field but a bare trailing "bank". */
	private static String[] actions(List<Field> f, int i)
	{
		return f.size() > i && !isBankFlag(f, i) ? list(f, i) : null;
	}

	/** The optional bare word "bank" as the last field, at i or i + 1. */
	private static boolean bankFlag(List<Field> f, int i)
	{
		int last = f.size() - 1;
		if (last < i)
		{
			return false;
		}
		if (isBankFlag(f, last))
		{
			return true;
		}
		if (last > i)
		{
			throw new IllegalArgumentException("expected bank, got " + f.get(last).text);
		}
		return false;
	}

	private static boolean isBankFlag(List<Field> f, int i)
	{
		return i == f.size() - 1 && !f.get(i).quoted && "bank".equals(f.get(i).text);
	}
}
