// Stand-in for the host client's scripting API (not the real client): the chat dialog as State fields (open, text,
// options, NPC speaking, level-up, enter-input box); continuing, choosing and closing end the dialog.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.widgets.Widget;
import standin.State;

public class Dialog
{
	/** Option widgets are built as children of group 219, child 1. */
	private static final int OPTIONS_GROUP = 219;

	public static boolean isOpen()
	{
		return State.dialogOpen;
	}

	public static String getText()
	{
		return State.dialogOpen ? State.dialogText : null;
	}

	public static boolean isViewingOptions()
	{
		return State.dialogOpen && !State.dialogOptions.isEmpty();
	}

	public static List<Widget> getOptions()
	{
		List<Widget> out = new ArrayList<>();
		if (isViewingOptions())
		{
			for (String option : State.dialogOptions)
			{
				out.add(new Widget(OPTIONS_GROUP, 1, option, true));
			}
		}
		return out;
	}

	/** Chooses the first listed option whose text equals one of the given ones; the dialog then closes. */
	public static boolean chooseOption(String... options)
	{
		if (isViewingOptions())
		{
			for (String option : State.dialogOptions)
			{
				if (State.nameIs(option, options))
				{
					State.log("dialog option \"" + option + "\"");
					end();
					return true;
				}
			}
		}
		State.log("dialog option: none of " + java.util.Arrays.toString(options));
		return false;
	}

	public static boolean canContinue()
	{
		return State.dialogOpen && State.dialogOptions.isEmpty();
	}

	public static boolean canContinueNPC()
	{
		return canContinue() && State.dialogNpc;
	}

	public static boolean canLevelUpContinue()
	{
		return canContinue() && State.dialogLevelUp;
	}

	public static boolean isEnterInputOpen()
	{
		return State.enterInputOpen;
	}

	/** Continues a dialog that can be continued; the stand-in has no next page, so the dialog ends. */
	public static boolean continueSpace()
	{
		if (!canContinue())
		{
			State.log("dialog continue: nothing to continue");
			return false;
		}
		State.log("dialog continue");
		end();
		return true;
	}

	public static boolean close()
	{
		State.log("dialog close");
		end();
		State.enterInputOpen = false;
		return true;
	}

	private static void end()
	{
		State.dialogOpen = false;
		State.dialogText = null;
		State.dialogOptions.clear();
		State.dialogNpc = false;
		State.dialogLevelUp = false;
	}
}
