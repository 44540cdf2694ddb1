// Stand-in for the host client's API (not the real client): posted on the event bus once a tick.
package net.runelite.api.events;

public class GameTick
{
}
