// Stand-in for the host client (not the real client): thrown by Time.sleep* once one loop() has spent
// State.tickBudget ticks, so that a routine that waits for the game forever cannot hang the stand-in.
// An Error, so that the project's own catch (Exception) blocks let it through to the Script runner.
package standin;

public class LoopBudgetExceeded extends Error
{
	public LoopBudgetExceeded(int ticks)
	{
		super("stand-in: one loop() waited " + ticks + " ticks");
	}
}
