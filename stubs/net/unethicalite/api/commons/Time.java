// Stand-in for the host client's scripting API (not the real client): ticks advance a counter, nobody waits.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;
import standin.LoopBudgetExceeded;
import standin.State;

public class Time
{
	public static final int TICK_MILLIS = 600;

	public static boolean sleepTicks(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			tick();
		}
		return true;
	}

	public static boolean sleep(long millis)
	{
		return sleepTicks((int) Math.max(1, millis / TICK_MILLIS));
	}

	/** Polls the condition once a tick until it holds (true) or the timeout in milliseconds passes (false). */
	public static boolean sleepUntil(BooleanSupplier condition, int timeout)
	{
		for (int waited = 0; ; waited += TICK_MILLIS)
		{
			if (condition.getAsBoolean())
			{
				return true;
			}
			if (waited >= timeout)
			{
				return false;
			}
			tick();
		}
	}

	private static void tick()
	{
		State.tick++;
		if (++State.ticksThisLoop > State.tickBudget)
		{
			throw new LoopBudgetExceeded(State.tickBudget);
		}
	}
}
