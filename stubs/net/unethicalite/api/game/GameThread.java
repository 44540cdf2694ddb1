// Stand-in for the host client's scripting API (not the real client): there is one thread, so the call runs at once.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public class GameThread
{
	public static <T> T invokeLater(Callable<T> callable)
	{
		try
		{
			return callable.call();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
