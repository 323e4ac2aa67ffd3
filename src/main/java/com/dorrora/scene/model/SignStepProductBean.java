/*
 * Holds a car number together with a list of job entries, as plain mutable state with no logic.
 * Each element of jobList is one JobList holding two names, two time strings and an int status.
 * jobList is null until set, and setJobList keeps the given list itself rather than a copy.
 */
package com.dorrora.scene.model;

import java.util.List;

public class SignStepProductBean {
    private String carNum;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public List<JobList> getJobList() {
        return jobList;
    }

    public void setJobList(List<JobList> jobList) {
        this.jobList = jobList;
    }

    private List<JobList> jobList;

    /**
     * A single job entry. Both time fields are raw strings that nothing here parses, and status is
     * an int that starts at 0.
     */
    public static class JobList {
        private String bsName;
        private String unloadName;
        private String receiveBsTime;
        private String receiveUnloadingTime;
        private int status;

        public String getBsName() {
            return bsName;
        }

        public void setBsName(String bsName) {
            this.bsName = bsName;
        }

        public String getUnloadName() {
            return unloadName;
        }

        public void setUnloadName(String unloadName) {
            this.unloadName = unloadName;
        }

        public String getReceiveBsTime() {
            return receiveBsTime;
        }

        public void setReceiveBsTime(String receiveBsTime) {
            this.receiveBsTime = receiveBsTime;
        }

        public String getReceiveUnloadingTime() {
            return receiveUnloadingTime;
        }

        public void setReceiveUnloadingTime(String receiveUnloadingTime) {
            this.receiveUnloadingTime = receiveUnloadingTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
