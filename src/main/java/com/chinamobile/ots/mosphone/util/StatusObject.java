/*
 * Result holder for StatusUtils calls; both fields stay null unless a server response was parsed.
 */
package com.chinamobile.ots.mosphone.util;

import java.util.List;

public class StatusObject {
    public List<String> num_list = null;
    public String executeID;
}
