/*
 * Serializable holder for mutable app configuration and cached server data, read and written
 * directly through public fields. Its collections and strings start empty rather than null.
 */
package com.melmeto.model;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.melmeto.response.DTCsResponse;
import com.melmeto.response.MileageBudgetResponse;
import com.melmeto.ui.model.HelpCenterMessageDraftModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ConfigModel implements Serializable {

    //for HelpCenterMessage
    public HelpCenterMessageDraftModel helpCenterMessageDraftModel;

    //current vehicle ID
    public String currentVehicleId;

    /**
     * A linked hash map keeps hidden codes in insertion order, keyed by a Long.
     */
    public Map<Long, DTCsResponse.Code> hiddenDtcCodes = Maps.newLinkedHashMap();

    //refer a friend flag
    public boolean isReferAFriendEnabled = false;

    //refer a friend link
    public String referAFriendLink = "";

    public String referAFriendOverviewText = "";

    public List<MileageBudgetResponse.MileageBudget> mileageBudgetList = Lists.newArrayList();

    public ConfigModel(){ }
}
