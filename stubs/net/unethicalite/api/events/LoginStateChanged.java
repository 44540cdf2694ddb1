// Stand-in for the host client's scripting API (not the real client): posted when the login screen changes state.
package net.unethicalite.api.events;

public class LoginStateChanged
{
	private final int index;

	public LoginStateChanged(int index)
	{
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}
}
