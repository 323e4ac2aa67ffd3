/*
 * Holds the carrier's list of data sessions for one SIM card. Each SimSessionList entry carries an
 * APN id, an IP, a create date and a rat value.
 */
package brameTra.fix.model;

import java.util.List;

/**
 * A SIM card's data sessions from the carrier.
 */
public class CMCC03Bean {
    /**
     * Null until it is set or filled by parsing.
     */
    private List<SimSessionList> simSessionList;

    public List<SimSessionList> getSimSessionList() {
        return simSessionList;
    }

    public void setSimSessionList(List<SimSessionList> simSessionList) {
        this.simSessionList = simSessionList;
    }

    /**
     * One session: its APN and address.
     */
    public static class SimSessionList {
        private String apnId;
        private String ip;
        private String createDate;
        private String rat;

        public String getApnId() {
            return apnId;
        }

        public void setApnId(String apnId) {
            this.apnId = apnId;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        /**
         * createDate and rat have no setters and no constructor takes them, so only something that
         * writes the fields directly can fill them.
         */
        public String getCreateDate() {
            return createDate;
        }

        public String getRat() {
            return rat;
        }
    }
}
