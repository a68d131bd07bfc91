/*
 * Gson model for the service type object nested inside Service, read by reflection from its exact
 * JSON keys. Id and UsernamePolicy are Integer wrappers, so a missing key leaves null.
 */
package com.privator.androidtv.fam.api.model.structure.subscription;

import com.privator.androidtv.fam.api.model.structure.base.BaseStructure;
import com.google.gson.annotations.SerializedName;

public class ServiceTypeInfo extends BaseStructure {

    @SerializedName("Id")
    private Integer id ;

    @SerializedName("Type")
    private String type ;

    /**
     * WorkflowTypeId is a String even though Id beside it is numeric.
     */
    @SerializedName("WorkflowTypeId")
    private String workflowTypeId ;

    @SerializedName("Active")
    private Boolean active ;

    @SerializedName("UsernamePolicy")
    private Integer usernamePolicy ;


    /**
     * Returns a nullable Integer; assigning it to an int or comparing it with == against an int
     * literal unboxes it and throws NullPointerException when null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWorkflowTypeId() {
        return workflowTypeId;
    }

    public void setWorkflowTypeId(String workflowTypeId) {
        this.workflowTypeId = workflowTypeId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getUsernamePolicy() {
        return usernamePolicy;
    }

    public void setUsernamePolicy(Integer usernamePolicy) {
        this.usernamePolicy = usernamePolicy;
    }
}
