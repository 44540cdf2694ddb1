package standin;

import gg.normetro.account.SybeViaShamans;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the plug-in in the stand-in client with a world written inline, in the world-file format. */
public final class TestWorld
{
	/** Settings already done, so the plug-in's settings loop does not spin. */
	private static final List<String> BASE = List.of(
		"player \"Tester\" 3222 3218 0 3",
		"varbit 14700 1",
		"varbit 14701 1",
		"varp 281 1000");

	private TestWorld()
	{
	}

	/** The base world plus these lines (a later player line replaces the base player). */
	public static SybeViaShamans start(String... lines)
	{
		List<String> all = new ArrayList<>(BASE);
		all.addAll(Arrays.asList(lines));
		return Main.start(WorldFile.parse("test", all));
	}

	/** Keeps only the queued task of this class at the head of the plug-in's queue, and runs one loop. */
	public static List<String> runQueued(SybeViaShamans plugin, Class<?> task)
	{
		SybeViaShamans.queue.removeIf(t -> !task.isInstance(t));
		if (SybeViaShamans.queue.isEmpty())
		{
			throw new AssertionError(task.getSimpleName() + " is not queued");
		}
		return loop(plugin);
	}

	/** Runs the plug-in's loop once, as the client does, and returns what the stand-in logged. */
	public static List<String> loop(SybeViaShamans plugin)
	{
		Main.drainLog();
		Main.loop(plugin, 1);
		return Main.drainLog();
	}
}
