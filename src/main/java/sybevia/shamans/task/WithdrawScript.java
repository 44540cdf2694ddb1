package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class WithdrawScript implements Task {
	private static int[] constants;

	static {
		initConstants();
		initStringTable();
	}

	private static final WorldPoint bankTile = new WorldPoint(constants[87], constants[88], constants[3]);
	private static String[] stringTable;
	static int dialogCloseCount = constants[0];
	static int phase;
	static String npcName = stringTable[constants[89]];
	static String[] dialogOptions = new String[constants[12]];
	static boolean pendingFlag;
	private static final int firstItemId = constants[2]; 
	private static final int secondItemId = constants[10]; 
	private static final int thirdItemId = constants[22]; 
	private static final int fourthItemId = constants[23]; 
	private static final int fifteenthItemId = constants[15];
	private static final int lowItemId = constants[25];
	private static final int itemIdTwentyOne = constants[21];
	private static final int itemIdSeventeen = constants[17];
	private static final int itemIdEightySix = constants[86];
	private static final int itemIdThirteen = constants[13];
	private static final int itemIdTwentyFour = constants[24];
	public static List<IntTriple> withdrawPlan = new ArrayList<>();
	public static boolean buyingSupplies;

	static {
		dialogOptions[constants[0]] = stringTable[constants[90]];
		dialogOptions[constants[1]] = stringTable[constants[91]];
		dialogOptions[constants[3]] = stringTable[constants[92]];
		dialogOptions[constants[4]] = stringTable[constants[93]];
		dialogOptions[constants[6]] = stringTable[constants[94]];
		dialogOptions[constants[9]] = stringTable[constants[95]];
	}

	public static void execute() {
		if (isNonZero(buyingSupplies ? 1 : 0)) {
			SybeViaShamans.status = stringTable[constants[0]];
			GrandExchangeTrader.runTrades(withdrawPlan);

			if (lessThan(withdrawPlan.size(), constants[1])) {
				System.out.println(stringTable[constants[1]]);
				buyingSupplies = constants[0] != 0;
			}
		}

		if (isZero(buyingSupplies ? 1 : 0)) {
			if (isZero(AutomationTasks.getVarp(constants[2]))) {
				if (isZero(hasRequiredItems() ? 1 : 0)) {
					BankLocation nearest = BankLocation.getNearest();

					if (isNotNull(nearest)
							&& isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						SybeViaShamans.status = stringTable[constants[3]];
						BankWalker.walkToBankLocation(nearest);
					}

					if (isNotNull(nearest)
							&& isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
						if (isZero(Bank.isOpen() ? 1 : 0)) {
							SybeViaShamans.status = stringTable[constants[4]];
							BankWalker.openBank();
							Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
						}

						if (isNonZero(Bank.isOpen() ? 1 : 0)) {
							SybeViaShamans.status = stringTable[constants[6]];

							if (isPositive(Inventory.getAll().size())) {
								Bank.depositInventory();
								Time.sleepTicks(constants[4]);
							}

							if (isPositive(Equipment.getAll().size())) {
								Bank.depositEquipment();
								Time.sleepTicks(constants[3]);
							}

							if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
								if (lessThan(Bank.getFirst(constants[7]).getQuantity(), constants[8])) {
									buildWithdrawPlan();
									System.out.println(stringTable[constants[9]]);
									buyingSupplies = constants[1] != 0;
									return;
								}
							}

							if (isNonZero(Bank.contains(secondItemId) ? 1 : 0)) {
								if (lessThan(Bank.getFirst(secondItemId).getQuantity(), constants[11])) {
									buildWithdrawPlan();
									System.out.println(stringTable[constants[12]]);
									buyingSupplies = constants[1] != 0;
									return;
								}
							}

							if (isNonZero(Bank.contains(itemIdThirteen) ? 1 : 0)) {
								if (lessThan(Bank.getFirst(itemIdThirteen).getQuantity(), constants[11])) {
									buildWithdrawPlan();
									System.out.println(stringTable[constants[14]]);
									buyingSupplies = constants[1] != 0;
									return;
								}
							}

							if (isNonZero(Bank.contains(fifteenthItemId) ? 1 : 0)) {
								if (lessThan(Bank.getFirst(fifteenthItemId).getQuantity(), constants[11])) {
									buildWithdrawPlan();
									System.out.println(stringTable[constants[16]]);
									buyingSupplies = constants[1] != 0;
									return;
								}
							}

							if (isNonZero(Bank.contains(itemIdSeventeen) ? 1 : 0)) {
								if (lessThan(Bank.getFirst(itemIdSeventeen).getQuantity(), constants[9])) {
									buildWithdrawPlan();
									System.out.println(stringTable[constants[18]]);
									buyingSupplies = constants[1] != 0;
									return;
								}
							}

							if (isZero(AutomationTasks.bankHasAllItems(constants[20], constants[21], constants[22], constants[23], constants[24], constants[7], constants[17], constants[25], constants[10], constants[15], constants[13]) ? 1 : 0)) {
								buildWithdrawPlan();
								System.out.println(stringTable[constants[8]]);
								buyingSupplies = constants[1] != 0;
								return;
							}

							while (isZero(BankRestocker.hasEquippedSetup() ? 1 : 0) && isZero(SybeViaShamans.stopped ? 1 : 0)) {
								BankRestocker.runTask();
								Time.sleepTicks(constants[1]);
							}

							if (isZero(Bank.isOpen() ? 1 : 0)) {
								BankWalker.openBank();
								Time.sleepTicks(constants[6]);
							}

							if (isNonZero(Bank.contains(thirdItemId) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(thirdItemId), constants[1])) {
									Bank.withdraw(thirdItemId, constants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(thirdItemId)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(fourthItemId) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(fourthItemId), constants[1])) {
									Bank.withdraw(fourthItemId, constants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(fourthItemId)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(itemIdTwentyOne) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(itemIdTwentyOne), constants[1])) {
									Bank.withdraw(itemIdTwentyOne, constants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdTwentyOne)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(itemIdTwentyFour) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(itemIdTwentyFour), constants[1])) {
									Bank.withdraw(itemIdTwentyFour, constants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdTwentyFour)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(constants[7]), constants[1])) {
									Bank.withdraw(constants[7], constants[9], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(itemIdSeventeen) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(itemIdSeventeen), constants[1])) {
									Bank.withdraw(itemIdSeventeen, constants[6], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdSeventeen)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(secondItemId) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(secondItemId), constants[1])) {
									Bank.withdraw(secondItemId, constants[26], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(secondItemId)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(fifteenthItemId) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(fifteenthItemId), constants[1])) {
									Bank.withdraw(fifteenthItemId, constants[26], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(fifteenthItemId)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(itemIdThirteen) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(itemIdThirteen), constants[1])) {
									Bank.withdraw(itemIdThirteen, constants[26], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdThirteen)),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(constants[27]) ? 1 : 0)) {
								if (isZero(Inventory.contains(constants[27]) ? 1 : 0)) {
									Bank.withdraw(constants[27], constants[1], Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(
											() -> Inventory.contains(constants[27]),
											constants[5]);
								}
							}

							if (isNonZero(Bank.contains(lowItemId) ? 1 : 0)) {
								if (lessThan(Inventory.getCount(lowItemId), constants[1])) {
									Bank.withdrawAll(lowItemId, Bank.WithdrawMode.DEFAULT);
									Time.sleepTicks(constants[1]);
									Time.sleepUntil(() -> isPositive(Inventory.getCount(lowItemId)),
											constants[5]);
								}
							}
						}
					}
				}

				if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[6])
						&& notEquals(Players.getLocal().getWorldLocation().getPlane(), constants[3])) {
					if (isNonZero(hasRequiredItems() ? 1 : 0)) {
						if (isNonZero(Bank.isOpen() ? 1 : 0)) {
							Bank.close();
							Time.sleepTicks(constants[6]);
						}

						SybeViaShamans.status = stringTable[constants[19]];

						if (isZero(Bank.isOpen() ? 1 : 0)) {
							if (lessThan(dialogCloseCount, constants[1])) {
								AutomationTasks.closeBankAndDialogs();
								dialogCloseCount = dialogCloseCount + constants[1];
							}

							if (isNonZero(new WorldArea(constants[28], constants[29], constants[30], constants[31],
									constants[3]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
								TileObjects.getNearest(stringTable[constants[32]])
										.interact(stringTable[constants[33]]);
								Time.sleepTicks(AutomationTasks.randomBetween(constants[12], constants[16]));
							}

							Movement.walkTo(bankTile);
							Time.sleepTicks(constants[3]);
						}
					}
				}

				if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[12])) {
					SybeViaShamans.status = stringTable[constants[34]];
					phase = constants[0];
					DialogNpcHandler.talkToNpc(npcName, dialogOptions);

					if (isNonZero(DialogNpcHandler.hasVisibleWidget() ? 1 : 0)) {
						DialogNpcHandler.chooseDialogOption(dialogOptions);
					}
				}
			}

			if (isPositive(AutomationTasks.getVarp(constants[2]))
					&& lessThan(AutomationTasks.getVarp(constants[2]), constants[3])) {
				if (isZero(hasRequiredItems() ? 1 : 0)) {
					withdrawNearbyItems();
				}

				if (isNonZero(hasRequiredItems() ? 1 : 0)) {
					if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[12])) {
						SybeViaShamans.status = stringTable[constants[31]];

						if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
							Dialog.close();
						}

						Movement.walkTo(bankTile);
						Time.sleepTicks(constants[1]);
					}

					if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), constants[12])) {
						SybeViaShamans.status = stringTable[constants[35]];

						if (lessThan(phase, constants[1])) {
							ScriptState.counter += constants[1];
							ScriptState.report(SybeViaShamans.discordId);
							phase += constants[1];
							ScriptState.counter = constants[0];
							pendingFlag = constants[0] != 0;
						}

						DialogNpcHandler.talkToNpc(npcName, dialogOptions);

						if (isNonZero(DialogNpcHandler.hasVisibleWidget() ? 1 : 0)) {
							DialogNpcHandler.chooseDialogOption(dialogOptions);
						}
					}
				}
			}

			System.out.println("" + AutomationTasks.getVarp(constants[2]));
			DialogNpcHandler.chooseDialogOption(new String[constants[0]]);
		}
	}

	@Override
	public boolean isPaused() {
		return constants[0] != 0;
	}

	@Override
	public String getTaskName() {
		return stringTable[constants[84]];
	}

	@Override
	public int loop() {
		try {
			execute();
		} catch (Exception e) {
			e.printStackTrace();
			return constants[42];
		}
		return constants[42];
	}

	// True only when every item of the setup is in the inventory.
	private static boolean hasRequiredItems() {
		if (isNonZero(Inventory.contains(stringTable[constants[67]]) ? 1 : 0)
				&& isNonZero(Inventory.contains(stringTable[constants[68]]) ? 1 : 0)
				&& isNonZero(Inventory.contains(stringTable[constants[45]]) ? 1 : 0)
				&& isNonZero(Inventory.contains(stringTable[constants[69]]) ? 1 : 0)
				&& isNonZero(Inventory.contains(constants[10]) ? 1 : 0)
				&& isNonZero(Inventory.contains(constants[15]) ? 1 : 0)
				&& isNonZero(Inventory.contains(constants[13]) ? 1 : 0)
				&& isNonZero(Inventory.contains(constants[7]) ? 1 : 0)
				&& isNonZero(Inventory.contains(constants[25]) ? 1 : 0)
				&& isNonZero(Inventory.contains(stringTable[constants[70]]) ? 1 : 0)) {
			return constants[1] != 0;
		}
		return constants[0] != 0;
	}

	@Override
	public boolean isComplete() {
		return greaterOrEqual(AutomationTasks.getVarp(constants[2]), constants[3]);
	}

	private static void buildWithdrawPlan() {
		if (isZero(Bank.contains(constants[21]) ? 1 : 0)) {
			System.out.println(stringTable[constants[36]]);
			withdrawPlan.add(new IntTriple(constants[21], constants[1], constants[37]));
		}

		if (isZero(Bank.contains(constants[22]) ? 1 : 0)) {
			System.out.println(stringTable[constants[38]]);
			withdrawPlan.add(new IntTriple(constants[22], constants[1], constants[39]));
		}

		if (isZero(Bank.contains(constants[23]) ? 1 : 0)) {
			System.out.println(stringTable[constants[40]]);
			withdrawPlan.add(new IntTriple(constants[23], constants[1], constants[39]));
		}

		if (isZero(Bank.contains(constants[24]) ? 1 : 0)) {
			System.out.println(stringTable[constants[30]]);
			withdrawPlan.add(new IntTriple(constants[24], constants[1], constants[39]));
		}

		if (isZero(Bank.contains(constants[25]) ? 1 : 0)) {
			System.out.println(stringTable[constants[41]]);
			withdrawPlan.add(new IntTriple(constants[25], constants[42], constants[43]));
		}

		if (isNonZero(Bank.contains(constants[25]) ? 1 : 0)) {
			if (lessThan(Bank.getFirst(constants[25]).getQuantity(), constants[30])) {
				System.out.println(stringTable[constants[44]]);
				withdrawPlan.add(new IntTriple(constants[25], constants[45], constants[43]));
			}
		}

		if (isZero(Bank.contains(constants[17]) ? 1 : 0)) {
			System.out.println(stringTable[constants[46]]);
			withdrawPlan.add(new IntTriple(constants[17], constants[9], constants[47]));
		}

		if (isNonZero(Bank.contains(constants[17]) ? 1 : 0)
				&& lessThan(Bank.getFirst(constants[17]).getQuantity(), constants[9])) {
			System.out.println(stringTable[constants[48]]);
			withdrawPlan.add(new IntTriple(constants[17], constants[9], constants[47]));
		}

		if (isZero(Bank.contains(itemTest -> itemTest.getName().toLowerCase().contains(stringTable[constants[85]])) ? 1 : 0)) {
			System.out.println(stringTable[constants[49]]);
			withdrawPlan.add(new IntTriple(constants[50], constants[38], constants[51]));
		}

		if (isZero(Bank.contains(constants[20]) ? 1 : 0)
				|| (isNonZero(Bank.contains(constants[20]) ? 1 : 0)
				&& lessThan(Bank.getFirst(constants[20]).getQuantity(), constants[30]))) {
			System.out.println(stringTable[constants[52]]);
			withdrawPlan.add(new IntTriple(constants[20], constants[45], constants[53]));
		}

		if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
			System.out.println(stringTable[constants[54]]);
			withdrawPlan.add(new IntTriple(constants[7], constants[30], constants[53]));
		}

		if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)
				&& lessThan(Bank.getFirst(constants[7]).getQuantity(), constants[30])) {
			System.out.println(stringTable[constants[55]]);
			withdrawPlan.add(new IntTriple(constants[7], constants[30], constants[53]));
		}

		if (isZero(Bank.contains(constants[27]) ? 1 : 0)) {
			System.out.println(stringTable[constants[56]]);
			withdrawPlan.add(new IntTriple(constants[27], constants[9], DialogConstants.staminaPrice));
		}

		if (isNonZero(Bank.contains(constants[10]) ? 1 : 0)) {
			if (lessThan(Bank.getFirst(constants[10]).getQuantity(), constants[11])) {
				System.out.println(stringTable[constants[57]]);
				withdrawPlan.add(new IntTriple(constants[10], constants[58], constants[14]));
			}
		}

		if (isNonZero(Bank.contains(constants[59]) ? 1 : 0)) {
			if (lessThan(Bank.getFirst(constants[59]).getQuantity(), constants[11])) {
				System.out.println(stringTable[constants[60]]);
				withdrawPlan.add(new IntTriple(constants[59], constants[58], constants[14]));
			}
		}

		if (isNonZero(Bank.contains(constants[15]) ? 1 : 0)) {
			if (lessThan(Bank.getFirst(constants[15]).getQuantity(), constants[11])) {
				System.out.println(stringTable[constants[61]]);
				withdrawPlan.add(new IntTriple(constants[15], constants[58], constants[14]));
			}
		}

		if (isNonZero(Bank.contains(constants[13]) ? 1 : 0)) {
			if (lessThan(Bank.getFirst(constants[13]).getQuantity(), constants[11])) {
				System.out.println(stringTable[constants[62]]);
				withdrawPlan.add(new IntTriple(constants[13], constants[58], constants[14]));
			}
		}

		if (isZero(Bank.contains(constants[59]) ? 1 : 0)) {
			System.out.println(stringTable[constants[63]]);
			withdrawPlan.add(new IntTriple(constants[59], constants[58], constants[14]));
		}

		if (isZero(Bank.contains(constants[15]) ? 1 : 0)) {
			System.out.println(stringTable[constants[64]]);
			withdrawPlan.add(new IntTriple(constants[15], constants[58], constants[14]));
		}

		if (isZero(Bank.contains(constants[13]) ? 1 : 0)) {
			System.out.println(stringTable[constants[65]]);
			withdrawPlan.add(new IntTriple(constants[13], constants[58], constants[14]));
		}

		if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
			System.out.println(stringTable[constants[66]]);
			withdrawPlan.add(new IntTriple(constants[10], constants[58], constants[14]));
		}
	}

	private static void withdrawNearbyItems() {
		BankLocation nearest = BankLocation.getNearest();

		if (isNotNull(nearest)
				&& isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			SybeViaShamans.status = stringTable[constants[71]];
			BankWalker.walkToBankLocation(nearest);
		}

		if (isNotNull(nearest)
				&& isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
			if (isZero(Bank.isOpen() ? 1 : 0)) {
				SybeViaShamans.status = stringTable[constants[72]];
				BankWalker.openBank();
				Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
			}

			if (isNonZero(Bank.isOpen() ? 1 : 0)) {
				SybeViaShamans.status = stringTable[constants[73]];

				if (isPositive(Inventory.getAll().size())) {
					Bank.depositInventory();
					Time.sleepTicks(constants[4]);
				}

				if (isPositive(Equipment.getAll().size())) {
					Bank.depositEquipment();
					Time.sleepTicks(constants[3]);
				}

				if (isNonZero(Bank.contains(stringTable[constants[74]]) ? 1 : 0)) {
					if (lessThan(Bank.getFirst(stringTable[constants[75]]).getQuantity(), constants[11])) {
						buildWithdrawPlan();
						System.out.println(stringTable[constants[76]]);
						buyingSupplies = constants[1] != 0;
						return;
					}
				}

				if (isNonZero(Bank.contains(stringTable[constants[77]]) ? 1 : 0)) {
					if (lessThan(Bank.getFirst(stringTable[constants[78]]).getQuantity(), constants[11])) {
						buildWithdrawPlan();
						System.out.println(stringTable[constants[79]]);
						buyingSupplies = constants[1] != 0;
						return;
					}
				}

				if (isNonZero(Bank.contains(stringTable[constants[80]]) ? 1 : 0)) {
					if (lessThan(Bank.getFirst(stringTable[constants[81]]).getQuantity(), constants[11])) {
						buildWithdrawPlan();
						System.out.println(stringTable[constants[82]]);
						buyingSupplies = constants[1] != 0;
						return;
					}
				}

				if (isZero(AutomationTasks.bankHasAllItems(constants[20], constants[21], constants[22], constants[23], constants[24], constants[7], constants[17], constants[25], constants[10], constants[15], constants[13]) ? 1 : 0)) {
					buildWithdrawPlan();
					System.out.println(stringTable[constants[83]]);
					buyingSupplies = constants[1] != 0;
					return;
				}

				while (isZero(BankRestocker.hasEquippedSetup() ? 1 : 0) && isZero(SybeViaShamans.stopped ? 1 : 0)) {
					BankRestocker.runTask();
					Time.sleepTicks(constants[1]);
				}

				if (isZero(Bank.isOpen() ? 1 : 0)) {
					BankWalker.openBank();
					Time.sleepTicks(constants[6]);
				}

				if (isNonZero(Bank.contains(thirdItemId) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(thirdItemId), constants[1])) {
						Bank.withdraw(thirdItemId, constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(thirdItemId)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(fourthItemId) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(fourthItemId), constants[1])) {
						Bank.withdraw(fourthItemId, constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(fourthItemId)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(constants[21]) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(constants[21]), constants[1])) {
						Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[21])), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(itemIdTwentyFour) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(itemIdTwentyFour), constants[1])) {
						Bank.withdraw(itemIdTwentyFour, constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdTwentyFour)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(constants[7]), constants[1])) {
						Bank.withdraw(constants[7], constants[9], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(itemIdSeventeen) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(itemIdSeventeen), constants[1])) {
						Bank.withdraw(itemIdSeventeen, constants[6], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdSeventeen)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(secondItemId) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(secondItemId), constants[1])) {
						Bank.withdraw(secondItemId, constants[26], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(secondItemId)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(fifteenthItemId) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(fifteenthItemId), constants[1])) {
						Bank.withdraw(fifteenthItemId, constants[26], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(fifteenthItemId)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(itemIdThirteen) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(itemIdThirteen), constants[1])) {
						Bank.withdraw(itemIdThirteen, constants[26], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(itemIdThirteen)), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(constants[27]) ? 1 : 0)) {
					if (isZero(Inventory.contains(constants[27]) ? 1 : 0)) {
						Bank.withdraw(constants[27], constants[1], Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> Inventory.contains(constants[27]), constants[5]);
					}
				}

				if (isNonZero(Bank.contains(lowItemId) ? 1 : 0)) {
					if (lessThan(Inventory.getCount(lowItemId), constants[1])) {
						Bank.withdrawAll(lowItemId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(constants[1]);
						Time.sleepUntil(() -> isPositive(Inventory.getCount(lowItemId)), constants[5]);
					}
				}
			}
		}
	}

	private static String decryptXorBase64(String encrypted, String key) {
		encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		char[] encryptedChars = encrypted.toCharArray();
		int length = encryptedChars.length;
		int i = constants[0];

		while (lessThan(i, length)) {
			char encryptedChar = encryptedChars[i];
			char decryptedChar = (char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]);
			result.append(decryptedChar);
			keyIndex++;
			i++;
		}

		return String.valueOf(result);
	}

	private static String decryptDesEmptyKey(String encrypted, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDesKeyed(String encrypted, String key) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[16]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Decodes every entry of the string table once at class load.
	private static void initStringTable() {
		stringTable = new String[constants[96]];
		stringTable[constants[0]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[1]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[3]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[4]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[6]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[9]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[12]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[14]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[16]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[18]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[8]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[19]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[32]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[33]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[34]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[31]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[35]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[36]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[38]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[40]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[30]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[41]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[44]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[46]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[48]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[49]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[52]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[54]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[55]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[56]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[57]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[60]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[61]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[62]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[63]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[64]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[65]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[66]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[67]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[68]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[45]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[69]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[70]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[71]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[72]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[73]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[74]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[75]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[76]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[77]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[78]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[79]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[80]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[81]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[82]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[83]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[84]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[85]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[89]] = decryptDesEmptyKey(
				"",
				"");
		stringTable[constants[90]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[91]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[92]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[93]] = decryptXorBase64(
				"",
				"");
		stringTable[constants[94]] = decryptDesKeyed(
				"",
				"");
		stringTable[constants[95]] = decryptDesEmptyKey(
				"",
				"");
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static void initConstants() {
		constants = new int[97];
		constants[0] = (0x3b ^ 0x19 ^ (0xda ^ 0xc1)) & (0x8b ^ 0xb7 ^ (0x85 ^ 0x80) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = 33 + 102 - 1 + 23 + (0x66 ^ 0x48) - (0x72 ^ 0x45) + (0x6d ^ 0x61);
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = -(~0x1a0b & 0x7a4f) & (~0x800 & 0x7bcb);
		constants[6] = 0x26 ^ 0x45 ^ (0x30 ^ 0x57);
		constants[7] = ~0x4032 & 0x5f7b;
		constants[8] = 97 + 123 - 82 + 42 ^ 98 + 121 - 156 + 127;
		constants[9] = 0xe ^ 0xb;
		constants[10] = -(~0x228a & 0x3fdb) & (~0x4001 & 0x5f7f);
		constants[11] = ~0x800 & 0xbe8;
		constants[12] = 0x73 ^ 0x34 ^ (0x70 ^ 0x31);
		constants[13] = ~0x5080 & 0x52ad;
		constants[14] = 0x58 ^ 0x55 ^ (0xa2 ^ 0xa8);
		constants[15] = ~0x544 & 0x76f;
		constants[16] = 0xd ^ 5;
		constants[17] = ~0x2002 & 0x27c3;
		constants[18] = 133 + 182 - 177 + 63 ^ 149 + 75 - 66 + 34;
		constants[19] = 0xa0 ^ 0xab;
		constants[20] = -(~0x444 & 0x247d) & (~0x4000 & 0x7f7f);
		constants[21] = ~0x5a40 & 0x5ffe;
		constants[22] = -(~0x3c55 & 0x7e7f) & (~0x1012 & 0x57fb);
		constants[23] = -(~0x34c2 & 0x7ef3) & (~0x1008 & 0x5ffa);
		constants[24] = ~0x219 & 0x7dd;
		constants[25] = -(~0x2180 & 0x7785) & (~0x80 & 0x57ff);
		constants[26] = ~0x2401 & 0x25f5;
		constants[27] = ~0xc06 & 0x3d57;
		constants[28] = ~0x2409 & 0x2e1d;
		constants[29] = ~0x50f7 & 0x5cff;
		constants[30] = 0x9c ^ 0x88;
		constants[31] = 0x3c ^ 0x5f ^ (0x49 ^ 0x25);
		constants[32] = 118 + 131 - 236 + 154 ^ 140 + 47 - 164 + 148;
		constants[33] = 0x1d ^ 0x10;
		constants[34] = 7 ^ 9;
		constants[35] = 74 + 53 - -17 + 26 ^ 145 + 90 - 55 + 6;
		constants[36] = 107 + 192 - 111 + 24 ^ 169 + 114 - 86 + 0;
		constants[37] = -(~0x5a5 & 0x4da7) & (~0x2d8 & 0x6fff);
		constants[38] = 0x19 ^ 0xb;
		constants[39] = ~0x1c09 & 0x3f9f;
		constants[40] = 4 ^ 0x17;
		constants[41] = 0xdf ^ 0x9a ^ (0x4c ^ 0x1c);
		constants[42] = 142 + 187 - 255 + 176 ^ 146 + 135 - 152 + 29;
		constants[43] = -(~0x892 & 0x7cbb) & (~0x843 & 0x7dfb);
		constants[44] = 0x75 ^ 0x63;
		constants[45] = 87 + 0 - -23 + 52 ^ 23 + 119 - 121 + 117;
		constants[46] = 0xb4 ^ 0xa3;
		constants[47] = -(~0x1230 & 0x7e39) & (~0 & 0x7ffe);
		constants[48] = 0xaf ^ 0xb7;
		constants[49] = 0xa3 ^ 0xba;
		constants[50] = -(~0x128e & 0x52bf) & (~0x1101 & 0x7ffd);
		constants[51] = -(~0x5881 & 0x7c93) & (~0x1102 & 0x777b);
		constants[52] = 8 ^ 0x12;
		constants[53] = -(126 + 47 - 47 + 21) & (~0x4001 & 0x47ff);
		constants[54] = 0xa1 ^ 0xba;
		constants[55] = 0x7e ^ 0x62;
		constants[56] = 0x38 ^ 0x25;
		constants[57] = 0xa1 ^ 0xbf;
		constants[58] = -(~0x3c0 & 0x33ed) & (~0x4002 & 0x77fe);
		constants[59] = ~0x2091 & 0x22bd;
		constants[60] = 0x2a ^ 0x35;
		constants[61] = 0xeb ^ 0xa9 ^ (0x6a ^ 8);
		constants[62] = 0x43 ^ 0x62;
		constants[63] = 137 + 116 - 229 + 200 ^ 181 + 106 - 227 + 134;
		constants[64] = 0x23 ^ 0;
		constants[65] = 86 + 125 - 95 + 50 ^ 95 + 29 - 51 + 57;
		constants[66] = 154 + 145 - 137 + 10 ^ 107 + 14 - 52 + 68;
		constants[67] = 0x27 ^ 0x40 ^ (0x71 ^ 0x30);
		constants[68] = 0 ^ 0x27;
		constants[69] = 0x36 ^ 0x1f;
		constants[70] = 0xb3 ^ 0x85 ^ (0x11 ^ 0xd);
		constants[71] = " ".length() ^ (0x64 ^ 0x4e);
		constants[72] = 0x8c ^ 0xa0;
		constants[73] = 0x68 ^ 0x53 ^ (0x47 ^ 0x51);
		constants[74] = 0x1e ^ 0x30;
		constants[75] = 24 + 15 - -26 + 76 ^ 68 + 43 - 67 + 118;
		constants[76] = 0x89 ^ 0xb9;
		constants[77] = 0x17 ^ 0x26;
		constants[78] = 0x34 ^ 6;
		constants[79] = 0x1b ^ 0x28;
		constants[80] = 0xb2 ^ 0x86;
		constants[81] = 0x99 ^ 0xac;
		constants[82] = 0xac ^ 0xb8 ^ (0x82 ^ 0xa0);
		constants[83] = 0x3c ^ 0xb;
		constants[84] = 0x43 ^ 0x64 ^ (0x1a ^ 5);
		constants[85] = 0x50 ^ 0x69;
		constants[86] = ~0x1854 & 0x1a7e;
		constants[87] = -(~0x1c40 & 0x1f5f) & (~0x70c0 & 0x7ffe);
		constants[88] = -(~0x462 & 0x46e7) & (~0x2000 & 0x6edf);
		constants[89] = 0xa9 ^ 0xa4 ^ (0x47 ^ 0x70);
		constants[90] = 0x71 ^ 0x58 ^ (0x90 ^ 0x82);
		constants[91] = 0xa8 ^ 0x94;
		constants[92] = 5 ^ 0x38;
		constants[93] = 0x22 ^ 0x1c;
		constants[94] = 0xbf ^ 0x80;
		constants[95] = 0xa5 ^ 0x91 ^ (0x16 ^ 0x62);
		constants[96] = 4 ^ 0x1f ^ (0x6a ^ 0x30);
	}
}
