// Stand-in for the host client's own classes (not the real client): the hosting plug-in.
package gg.normetro.client.plugins;

import standin.State;

public class SquirePlugin
{
	public static void setGlobalMouseRecordings()
	{
		State.log("SquirePlugin.setGlobalMouseRecordings");
	}
}
