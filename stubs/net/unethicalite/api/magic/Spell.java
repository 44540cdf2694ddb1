// Stand-in for the host client's scripting API (not the real client): a spell that can be cast.
package net.unethicalite.api.magic;

public interface Spell
{
}
