import wallet.WalletTabItem
		TabContent(WalletTabItem.INSTANCE, currentComposer, 0)
