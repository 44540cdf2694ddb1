// Stand-in for the host client (not the real client): a plug-in; also a Guice module (its @Provides methods count)
// and a pf4j extension point (pf4j's processor requires that for @Extension).
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint
{
	@Override
	public void configure(Binder binder)
	{
	}

	protected void shutDown()
	{
	}
}
