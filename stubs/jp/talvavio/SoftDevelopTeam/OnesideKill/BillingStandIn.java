package jp.talvavio.SoftDevelopTeam.OnesideKill;

import java.util.ArrayList;
import java.util.List;

/***************************************************************************
 * Stand-in for the store's billing service, which is not rebuilt here. It
 * answers unpaid: nothing is owned and every purchase ends without payment.
 ****************************************************************************/
public class BillingStandIn {
	//購入済みの商品ID(常に空)
	List<String> _ownedIds = new ArrayList<String>();

	public List<String> GetOwnedIds(){
		return _ownedIds;
	}

	/**
	 * Asks for a product; the stand-in never takes a payment, so nothing is added.
	 */
	public void Purchase(String productId){
	}
}
