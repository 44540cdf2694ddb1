// Stand-in for the host client's scripting API (not the real client): a shortcut along a path; the stand-in uses none.
package net.unethicalite.api.movement.pathfinder.model;

public class Transport
{
}
