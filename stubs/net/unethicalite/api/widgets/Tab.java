// Stand-in for the host client's scripting API (not the real client): the side-panel tabs.
package net.unethicalite.api.widgets;

public enum Tab
{
	COMBAT,
	INVENTORY
}
