// Stand-in for the host client's scripting API (not the real client): a plug-in with a loop, and the runner that
// calls it once (runOnce), catching what escapes loop() as the client's script thread would.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;
import standin.State;

public abstract class Script extends Plugin
{
	public static final int DEFAULT_DELAY = 600;

	protected abstract int loop();

	public void onStart(String... args)
	{
	}

	public void stop()
	{
		State.log("script stopped: " + getClass().getSimpleName());
	}

	/** One turn of the script thread: the delay loop() asks for, or DEFAULT_DELAY when it threw. */
	public int runOnce()
	{
		State.ticksThisLoop = 0;
		try
		{
			return loop();
		}
		catch (Throwable t)
		{
			State.log("loop threw " + t.getClass().getName() + ": " + t.getMessage());
			return DEFAULT_DELAY;
		}
	}
}
