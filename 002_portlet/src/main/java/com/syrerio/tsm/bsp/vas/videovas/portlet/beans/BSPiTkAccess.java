package com.syrerio.tsm.bsp.vas.videovas.portlet.beans;

import com.syrerio.tsm.tx.AccessCode;
import com.syrerio.tsm.tx.AuthUser;
import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.Deal;
import com.syrerio.tsm.tx.DealDesc;
import com.syrerio.tsm.tx.DealProperties;
import com.syrerio.tsm.tx.Realm;
import com.syrerio.tsm.tx.Subscriber;
import com.syrerio.tsm.tx.Transaction;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TxCursor;
import com.syrerio.tsm.tx.TxObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.apache.jetspeed.portlet.PortletSession;

/**
 * Read-only lookups and one order insert over the tsm transaction layer. Each public method opens
 * a transaction and finds realm and subscriber by template reads. On any exception it appends the
 * text to debugString and rethrows the same exception. Most lookups return a default value instead
 * of throwing when a record is missing.
 */
public class BSPiTkAccess implements Serializable
{

        /**
         * Grows by one entry per caught exception and is never cleared here, so it keeps every
         * failure for the life of this bean.
         */
        private 	String		debugString = "";
        Date    	lastOrderDate = new Date();

        /**
        *										PRIVATE INTERNAL METHODS
        */
		private	AccessCode getAccessCode(String userName,String realmName) throws Exception
		{
			// Returned as is when the realm or subscriber is not found, so callers get an empty
			// AccessCode rather than null.
			AccessCode 	objAccessCode	= new AccessCode();

			try
			{
				Transaction trans = TransactionFactory.getTransaction();

				//	Determine realm id from realm name
				Realm realm = new Realm();
				// Only field 0 of the realm is selected; the code below uses only its realm id.
				realm.setRealmName(realmName);
				((TxObject) realm).setSelectAllField(false);
				((TxObject) realm).setSelectField(0, true);
				TxCursor cursor = trans.read(realm);
				Realm dbrealm = (Realm) cursor.fetch();
				cursor.close();

				//	Determine subscriber object using userName and realm
				if (dbrealm != null)
				{
				 Subscriber template = new Subscriber();
				 template.setUserName(userName);
				 template.setRealmId(dbrealm.getRealmId());
				 cursor = trans.read(template);
				 Subscriber subscr = (Subscriber)cursor.fetch();
				 cursor.close();

				 //	Get the subscriber's access code
				 if (subscr != null)
				 {
					objAccessCode = subscr.getAccessCode();
					cursor.close();
				 }
				}
				return objAccessCode;
			}
			catch(Exception e)
			{
				debugString = debugString + "Exception Thrown:" + e;
				throw e;
			}
		}

        /**
        *										PUBLIC METHODS
        */
		
        /*
        * 	Given a subscriber login name(user_id) and a realmname, this method returns
        *	the subscriber company name unless the account type is 'C'; otherwise it
        *	returns an empty string.
        */
        public	String getAcctName(String userName,String realmName) throws Exception
        {
                char		acctType;
                String		acctName = "";

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        //	Determine subscriber object using userName and realm
                        if (dbrealm != null)
                        {
                         Subscriber template = new Subscriber();
                         template.setUserName(userName);
                         template.setRealmId(dbrealm.getRealmId());
                         cursor = trans.read(template);
                         Subscriber subscr = (Subscriber)cursor.fetch();
                         cursor.close();

                         //	Get the account type
                         if (subscr != null)
                         {
                            // Account type 'C' gives "", the same as a missing subscriber. Any
                            // other type returns the company as stored.
                            acctType = subscr.getAccountType();
                            cursor.close();

                            //	Only return the company name if the account type is not 'C'
                            if (acctType != 'C')
                                acctName = subscr.getCompany();
                         }
                        }
                        return acctName;
                }
                catch(Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*	Returns a vector containing the names of the active ('A') subscription
        *	deals available under the subscriber's access code.
        */
        public Vector getAvailDealNames(String userName,String realm) throws Exception
        {
                Vector availDealVector = new Vector();
                try
                {
                        AccessCode ac = getAccessCode(userName,realm);

                        //	Get list of deals for this access code
                        Transaction trans =  TransactionFactory.getTransaction();

                        // The access code may be the empty one getAccessCode returns for an
                        // unknown user; the read still runs with it.
                        Deal d = new Deal(ac);
                        // Only deals of class 'S' are read, and the status test below keeps those
                        // with status 'A'. No match gives an empty vector, not null.
                        d.setDealClass('S');
                        ((TxObject) d).setSelectAllField(true);
                        trans = TransactionFactory.getTransaction();
                        TxCursor cursor = trans.read(d);
                        while ((d = (Deal)cursor.fetch()) != null)
                        {
                            Character dealStatus = new Character(d.getStatus());
                            if (dealStatus.toString().equals("A"))
                                availDealVector.addElement(d.getName());
                        }
                        cursor.close();
                        return availDealVector;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /**
        *	Method returns the id of the subscriber's default deal.
        */
        public	long	getBaseDealId(String userName,String realmName) throws Exception
        {
                long		returnId = 0;
                long		dealIdNum = 0;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        //	Determine subscriber object using userName and realm
                        if (dbrealm != null)
                        {
                         Subscriber template = new Subscriber();
                         template.setUserName(userName);
                         template.setRealmId(dbrealm.getRealmId());
                         cursor = trans.read(template);
                         Subscriber subscr = (Subscriber)cursor.fetch();
                         cursor.close();

                         //	Get the default deal id
                         if (subscr != null)
                         {
                            // 0 is returned when the realm or subscriber is missing.
                            dealIdNum = subscr.getDealId();
                            cursor.close();
                         }
                        }
                        return	dealIdNum;
                }
                catch (Exception e)
                {
                    debugString = debugString + "Exception Thrown:" + e;
                    throw e;
                }
        }

        /*
        *	Method returns the DealDesc record of the deal with the given id.
        */
        public DealDesc getDealDesc(String deal_id)        throws Exception
        {
    		// Parsed before the try block, so a non-numeric id throws NumberFormatException
    		// without being added to debugString.
    		long 		lDealId		= Long.parseLong(deal_id);
    		long 		dealDescId	= 0;

    		DealDesc 	dd		= new DealDesc();

    		Deal	newDeal = null;

    		try
    		{
    			//	 Get the DealDesc id of the deal
    			Transaction transactionInstance = TransactionFactory.getTransaction();

    			TxCursor	cursor = null;
    			Deal 		deal   = new Deal();

    			deal.setDealId(lDealId);
    			((TxObject) deal).setSelectAllField(false);
    			((TxObject) deal).setSelectField(4, true);
    			cursor = transactionInstance.read(deal);
    			newDeal = (Deal) cursor.fetch();
    			cursor.close();

    			if( newDeal != null )
    			{
    				// If the deal is not found, dealDescId stays 0 and the second lookup still
    				// runs with that id.
    				dealDescId = newDeal.getDealDescId();
    			}
    		}
    		catch (Exception e)
    		{
    			debugString = debugString + "Exception Thrown in getDealDescId:"+e;
    			throw e;
    		}

    		try
    		{
    			//	 Get the DealDesc info
    			Transaction transactionInstance = TransactionFactory.getTransaction();

    			TxCursor	cursor = null;

    			dd.setDealDescId(dealDescId);
    			cursor = transactionInstance.read(dd);
    			// Replaced by the fetch result, so the method returns null when no DealDesc
    			// matches.
    			dd = (DealDesc) cursor.fetch();
    			cursor.close();
    		}
    		catch (Exception e)
    		{
    			debugString = debugString + "Exception Thrown in getDealDesc:"+e;
    			throw e;
    		}

    		return dd;
	}

        /**
        *		Method returns the value for the specified propertyId and dealId combination
        */
        public	String	getDealPropertyValue(long dealId,long propertyId) throws Exception
        {
                String 	retValue = null;

                DealProperties 	propTemplate 	= new DealProperties();
                propTemplate.setDealId(dealId);
                DealProperties 	prop = null;
                long	propIdNum;
                boolean				match;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();
                        TxCursor cursor = trans.read(propTemplate);
                        prop = (DealProperties)cursor.fetch();

                        //	Locate the one with the matching property id.
                        match = false;
                        // Stops at the first row whose property id matches, and rows after it are
                        // not read. Null is returned when none match, including a deal with no
                        // properties.
                        while((prop != null) && (!match))
                        {
                                propIdNum = prop.getPropertyId();

                                //	If a match, get the property value
                                if (propIdNum == propertyId)
                                {
                                        match = true;
                                        retValue = prop.getPropertyValue();
                                }

                                // If no match
                                else
                                        prop = (DealProperties)cursor.fetch();
                        }
                        cursor.close();

                        //	If the id match was found, return its value else return NULL
                        return	retValue;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }
	
        /*
        * getDealid - method returns the id of the deal given the deal name.
        */
        public	String getDealid(String dealName) throws Exception
        {
		String	dealid = null;
		Deal	newDeal = null;

		try
		{
			//	 Get the deal info
			Transaction transactionInstance = TransactionFactory.getTransaction();

			TxCursor	cursor = null;
			Deal 		deal   = new Deal();

			deal.setName(dealName);
			((TxObject) deal).setSelectAllField(false);
			((TxObject) deal).setSelectField(0, true);
			cursor = transactionInstance.read(deal);
			newDeal = (Deal) cursor.fetch();
			cursor.close();

			if( newDeal != null )
			{
				// Decimal text of the id; for example 42 becomes "42". If several deals share the
				// name, the first row fetched wins.
				dealid = new Long(newDeal.getDealId()).toString();
			}
		}
		catch (Exception e)
		{
			debugString = debugString + "Exception Thrown in getDealName:"+e;
			throw e;
		}

		return dealid;
        }

        /*
        *	Method takes in a user name, a realm and a main deal property definition id
        *	and returns the user's orders associated with that property.
        */
        public	List getNasDeals(String userName,String realmName,long mainDealPropDefId) throws Exception
        {
                ArrayList	retNasDeals = null;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        // When the realm is missing this returns null, not an empty list. The cast
                        // requires the finder to return an ArrayList.
                        if (dbrealm != null)
                    retNasDeals = (ArrayList)CustomerOrder.findByUserNamePropId(userName,dbrealm.getRealmId(),mainDealPropDefId);
                        else
                debugString = debugString + " REALM not found";

                        return retNasDeals;
                }
                catch (Exception e)
                {
                    debugString = debugString + "Exception Thrown:" + e;
                    throw e;
                }
        }

        /*
        *	Method takes an orderId and returns the current authorization status code
        */
        public	char getOrderAuthStatus(long orderId) throws Exception
        {
                // A blank char is returned when no order has this id.
                char 		authStatus = ' ';
                CustomerOrder	found		= null;

                try
                {
                        CustomerOrder co = new CustomerOrder();
                        co.setCustomerOrderId(orderId);
                        Transaction trans = TransactionFactory.getTransaction();
            found = (CustomerOrder)CustomerOrder.findByPrimaryKey(orderId);

            if (found != null)
                authStatus = found.getAuthStatus();

                        return authStatus;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*
        *	Method takes an orderId and returns the current state code for the order.
        */
        public	int getOrderStatus(long orderId) throws Exception
        {
                // -1 is returned when no order has this id.
                int 			orderStatus = -1;
                CustomerOrder	found		= null;

                try
                {
                        CustomerOrder co = new CustomerOrder();
                        co.setCustomerOrderId(orderId);
                        Transaction trans = TransactionFactory.getTransaction();
            found = (CustomerOrder)CustomerOrder.findByPrimaryKey(orderId);

            if (found != null)
                orderStatus = found.getState();

                        return orderStatus;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*
        *	getPassword - method takes in a username and a realmName and returns the associated
        *			       password.
        */
        public	String getPassword(String userName,String realmName) throws Exception
        {

            String 	password  = null;
                long 	dealIdNum =  0;

            try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        //	Determine subscriber object using userName and realm
                        if (dbrealm != null)
                        {
                         Subscriber template = new Subscriber();
                         template.setUserName(userName);
                         template.setRealmId(dbrealm.getRealmId());
                         cursor = trans.read(template);
                         Subscriber subscr = (Subscriber)cursor.fetch();
                         cursor.close();

                         //	Get the associated password
                         if (subscr != null)
                         {
                            // Null is returned when the realm or subscriber is missing.
                            password = subscr.getPassword();
                            cursor.close();
                         }
                        }
                        return password;
            }
            catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*
        *	Method returns the name of the realm with the given id, or null if not found.
        */
        public	String	getRealmName(long realm_id) throws Exception
        {
                Realm 	newRealm  = null;
                String 	realmName = null;

                try
                {
                        //	 Get the realm info
                        Transaction transactionInstance = TransactionFactory.getTransaction();

                        TxCursor	cursor = null;
                        Realm 		realm  = new Realm();

                        realm.setRealmId(realm_id);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(1, true);
                        cursor   = transactionInstance.read(realm);
                        newRealm = (Realm) cursor.fetch();
                        cursor.close();

                        if( newRealm == null )
                                realmName = null;
                        else
                                realmName = newRealm.getRealmName();
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
                return realmName;
        }

        /*
        *	getRegName - method takes in a username and a realmName and returns the
        *			user name belonging to the subscriber's access code.
        */
        public	String getRegName(String userName,String realmName) throws Exception
        {
                // regName stays "" when the realm or subscriber is missing. getUserName also
                // returns "" when the access code's user is not found.
                long 		regUserid  = -1;
                String 		regName = "";

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        if (dbrealm != null)
                        {
                                //	Determine subscriber object using userName and realm
                                Subscriber template = new Subscriber();
                                template.setUserName(userName);
                                template.setRealmId(dbrealm.getRealmId());
                                cursor = trans.read(template);
                                Subscriber subscr = (Subscriber)cursor.fetch();
                                cursor.close();

                                if (subscr != null)
                                {
				    AccessCode objAccessCode = subscr.getAccessCode();
				    regUserid = objAccessCode.getUserId();

                                    regName = getUserName(regUserid);
                                }
                        }
                        return regName;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*
        *	getUserName - method takes in a userid and returns the associated
        *			      user name.
        */
        public	String getUserName(long userId) throws Exception
        {
            // "" when no AuthUser has this id. Only field 1 is selected.
            String 	userName  = "";

			try
			{
				Transaction trans = TransactionFactory.getTransaction();

				AuthUser template = new AuthUser();	
				template.setUserId(userId);
				((TxObject) template).setSelectAllField(false);
				((TxObject) template).setSelectField(1,true);

				TxCursor cursor = trans.read(template);
				AuthUser authUser = (AuthUser)cursor.fetch();
				cursor.close();

				if (authUser != null)
					userName = authUser.getUserName();

				return userName;
			}
			catch (Exception e)
			{
				debugString = debugString + "Exception Thrown:" + e;
				throw e;
			}
        }

        /*
        *	Method takes an orderId and returns the associated dealId
        */
        public	long getVASDealId(long orderId) throws Exception
        {
            // 0 is returned when no order has this id.
            long		returnDealId = 0;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();
                        CustomerOrder template = new CustomerOrder();
                        template.setCustomerOrderId(orderId);
                        TxCursor cursor = trans.read(template);
                        CustomerOrder	custOrder = (CustomerOrder)cursor.fetch();
                        cursor.close();

                        if (custOrder != null)
                            returnDealId = custOrder.getDealId();

                        return returnDealId;
                }
                catch (Exception e)
                {
                    debugString = debugString + "Exception Thrown: " + e;
                    throw e;
                }
        }

        /**
        *	Method determines from the subscriber's properties if the user is authorized to order the service
        */
        public boolean isAuthorizedToOrder(String userName,String realmName) throws Exception
        {
                // Unlike the other lookups, a missing realm or subscriber is an error here rather
                // than a false result. That exception also goes through the catch below into
                // debugString.
                boolean retvalue = false;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        //	Determine subscriber object using userName and realm
                        if (dbrealm == null) throw new Exception("BSPiTkAccess.isAuthorizedToOrder - Realm Not Found");

                        Subscriber template = new Subscriber();
                        template.setUserName(userName);
                        template.setRealmId(dbrealm.getRealmId());
                        cursor = trans.read(template);
                        Subscriber	subscr = (Subscriber)cursor.fetch();
                        cursor.close();

                        //	Get the associated permission
                        if (subscr == null) throw new Exception("BSPiTkAccess.isAuthorizedToOrder - Subscriber Not Found");

            retvalue = subscr.isAllowOrders();
                        return retvalue;
            }
            catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }

        }

        /**
        *	Method determines if the subscriber represents a child subscriber
        */
        public	boolean isChildSubscriber(String userName,String realmName) throws Exception
        {
                boolean 	isChild = false;
                long		parentId = 0;

                try
                {
                        Transaction trans = TransactionFactory.getTransaction();

                        //	Determine realm id from realm name
                        Realm realm = new Realm();
                        realm.setRealmName(realmName);
                        ((TxObject) realm).setSelectAllField(false);
                        ((TxObject) realm).setSelectField(0, true);
                        TxCursor cursor = trans.read(realm);
                        Realm dbrealm = (Realm) cursor.fetch();
                        cursor.close();

                        //	Determine subscriber object using userName and realm
                        if (dbrealm != null)
                        {
                         Subscriber template = new Subscriber();
                         template.setUserName(userName);
                         template.setRealmId(dbrealm.getRealmId());
                         cursor = trans.read(template);
                         Subscriber subscr = (Subscriber)cursor.fetch();
                         cursor.close();

                         //	A subscriber with a parent id is a child
                         if (subscr != null)
                         {
                            	parentId = subscr.getParentId();
				// Only a positive parent id marks a child. A parent id of 0 or less means not a
				// child, as does a missing realm or subscriber.
				if (parentId > 0)
				    {
				    isChild = true;
				    }
                         }
                        }
                        return	isChild;
                }
                catch (Exception e)
                {
                        debugString = debugString + "Exception Thrown:" + e;
                        throw e;
                }
        }

        /*
        *	isDealSubscribed - method returns a boolean based on whether or not the
        *						deal is subscribed to.
        */
        public	boolean isDealSubscribed(String userName,String realmName,String strDealid) throws Exception
        {
            boolean 	isSubscribed = false;
			// Parsed before the try block, so a non-numeric id throws NumberFormatException
			// without being added to debugString.
			long	dealid = Long.parseLong(strDealid);

            try
               {
                  Transaction trans = TransactionFactory.getTransaction();

                  //	Determine realm id from realm name
                  Realm realm = new Realm();
                  realm.setRealmName(realmName);
                  ((TxObject) realm).setSelectAllField(false);
                  ((TxObject) realm).setSelectField(0, true);
                  TxCursor cursor = trans.read(realm);
                  Realm dbrealm = (Realm) cursor.fetch();
                  cursor.close();

					//	Determine subscriber object using userName and realm
					if (dbrealm != null)
					{
					 Subscriber template = new Subscriber();
					 template.setUserName(userName);
					 template.setRealmId(dbrealm.getRealmId());
					 cursor = trans.read(template);
					 Subscriber subscr = (Subscriber)cursor.fetch();
					 cursor.close();

					 //	Get the subscriber object
					 if (subscr != null)
					 {
						//	Now that we have the subscriber object, check for active deals using customer order.
						long userId = subscr.getUserId();
						// All of the user's orders are loaded and scanned in memory.
						Vector orderVec = new Vector(CustomerOrder.findByUserId(userId));
						CustomerOrder co;
						for (int i=0; i< orderVec.size(); i++)
						{
							co = (CustomerOrder) orderVec.elementAt(i);
							if (co.getDealId() == dealid)
							{
								// One order for this deal outside states 4 and 5 is enough. The
								// loop keeps scanning but never resets the flag.
								if ((co.getState() != 4) && (co.getState() != 5)) //orders in state 4 or 5 do not count
									isSubscribed = true;
							}
						}
						return isSubscribed;
					 }
					}
					return isSubscribed;
            }
            catch (Exception e)
               {
               debugString = debugString + "Exception Thrown:" + e;
               throw e;
                 }
        }
		
		/*
		* Method sets a CustomerOrder record and links it to the user making the request.
		*/ 
		public	long setVASOrder(String userName,String realmName,String dealName,PortletSession session) throws Exception
		{
 			// Stays 0 when the deal, realm or subscriber is not found, so 0 means no order was
 			// created.
 			long 			orderId = 0;
			
			try
			{
				Transaction 	trans 	= TransactionFactory.getTransaction();
				Deal			deal	= new Deal();
				
				deal.setName(dealName);
				// Looked up by name; the id of the first matching deal is used.
				TxCursor cursor = trans.read(deal);
				Deal dbdeal = (Deal) cursor.fetch();
				cursor.close();
				
				if( dbdeal != null )
				{
					long dealId = dbdeal.getDealId();
				
		        	//  Determine realm id from realm name
					Realm realm = new Realm();
					realm.setRealmName(realmName);
					((TxObject) realm).setSelectAllField(false);
					((TxObject) realm).setSelectField(0, true);
					cursor = trans.read(realm);
					Realm dbrealm = (Realm) cursor.fetch();
					cursor.close();
				
					if( dbrealm != null )
					{
						//	Determine subscriber object using userName and realm
						Subscriber template = new Subscriber();
						template.setUserName(userName);
						template.setRealmId(dbrealm.getRealmId());
						cursor = trans.read(template);
						Subscriber subscr = (Subscriber)cursor.fetch();
						cursor.close();

						if( subscr != null )
						{
							long userId = subscr.getUserId();
							long accountId = subscr.getAccountId();
							
							// Obtain the video server prefix from the deal properties
							String videoServerPrefix = getDealPropertyValue(dealId, 50);
			
							// Obtain the videoLocation from the session
							String videoLocation = (String)session.getAttribute("videoLocation");
			
							// Build the complete URL from the video server prefix, and the video location
							String videoURL = videoServerPrefix + "/" + videoLocation;
			
							// Obtain the authentication group from the videoInfo bean
							VideoInfo videoInfo = (VideoInfo)session.getAttribute("videoInfo");
							// The session must hold "videoInfo"; if it does not, the
							// NullPointerException is recorded and rethrown and no order is
							// created.
							String authGroup = videoInfo.getAuthGroup();			
			
							// Add a customerOrder entry for the requested video for the requesting user
							CustomerOrder co = new CustomerOrder();
							// The URL is prefix + "/" + location; for example "p" and "v" give
							// "p/v". A missing property or session attribute appears as the text
							// "null" through string concatenation.
							co.setUserId(userId);
							co.setDealId(dealId);
							co.setAccountId(accountId);
							co.setURL(videoURL);
							co.setAuthGroupName(authGroup);
			
							Date currdate = new Date();
							// Set before the create call, so lastOrderDate changes even if the
							// create then fails.
							lastOrderDate = currdate;
							co.setOrderDate(currdate);
							trans.create(co);
			
							// Read back the newly created order to obtain its id
							cursor = trans.read(co);
							// The read uses co itself as the template, and the id of the first row
							// returned is taken as the new order's id.
							CustomerOrder finishedOrder = (CustomerOrder)cursor.fetch();
							cursor.close();
							orderId = finishedOrder.getCustomerOrderId();
						}
					}

				}
				return orderId;
			}
			catch (Exception e)
			{
				debugString = debugString + "Exception Thrown: " + e;
				throw e;		
		}
	}
}
