/*
 * Holds one vehicle-use approval process setting so it can be shown as a list row and passed
 * between Android components as a Parcelable. The outer bean carries the process settings, two row
 * UI flags and six lists. ApproverJson groups Approvers entries with an int type, and MessageJson
 * describes one SMS notice used by the five message lists. Each protected Parcel constructor reads
 * fields in the same order as its class's writeToParcel writes them, so the two must change
 * together. getItemType picks the adapter row type from isReco.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * As a MultiItemEntity, an instance can feed a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library, which asks getItemType which view type to use for the
 * row.
 */
public class CarApplyProcessSetBean implements MultiItemEntity, Parcelable {
    private int id;                     //流程ID
    private String name;                //用车时间,在什么时候使用
    private String processName;         //流程名称
    private int status;                 //流程状态
    private String processContent;
    /**
     * Kept separately from processContent; nothing in this class derives one from the other, so
     * callers must keep them consistent.
     */
    private List<String> processContentArr;
    private String field;               //用车原因,在什么时候使用
    private int isDefault;              //是否默认流程
    private int isFund;                 //表单滚动
    private String createTime;
    private String modifyTime;
    /**
     * Read by getItemType: the value 1 selects view type 2, and any other value, including the
     * default 0, selects view type 1.
     */
    private int isReco;                 //是否开启推荐流程
    private int isRestDef;              //是否还原默认配置
    /**
     * Client-side row state, yet it is still written to and read from the parcel, so expansion and
     * selection survive a parcel round trip.
     */
    private boolean isExpand = false;   //是否展开
    private boolean isChecked = false;  //是否选中
    private List<ApproverJson> approverJson;//审批人配置（level表示什么时候审批人 0:提交至审批组,1：初始申请,  3,5,7等等：审批步骤；type表示必须审批人数；approvers:指定审批人员）
    private List<MessageJson> passApproveSms;//通过审批短信提示
    private List<MessageJson> rejectApproveSms;//拒绝审批短信提示
    private List<MessageJson> passDelaySms;//编辑用车申请信息短信提示
    private List<MessageJson> rejectDelaySms;//编辑用车申请信息短信提示
    private List<MessageJson> returnSms;//退回到申请人短信提示

    /**
     * Leaves every list null and both flags false; fields are then filled through the setters.
     */
    public CarApplyProcessSetBean() {
    }

    /**
     * Parcel data carries no field names, so swapping or skipping one read here shifts every later
     * value onto the wrong field. Booleans arrive as bytes where any non-zero byte means true, and
     * a list written as null comes back null rather than empty.
     */
    protected CarApplyProcessSetBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        processName = in.readString();
        status = in.readInt();
        processContent = in.readString();
        processContentArr = in.createStringArrayList();
        field = in.readString();
        isDefault = in.readInt();
        isFund = in.readInt();
        createTime = in.readString();
        modifyTime = in.readString();
        isReco = in.readInt();
        isRestDef = in.readInt();
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // Each typed list is rebuilt with the CREATOR of its element type, which runs that nested
        // class's Parcel constructor once per element.
        approverJson = in.createTypedArrayList(ApproverJson.CREATOR);
        passApproveSms = in.createTypedArrayList(MessageJson.CREATOR);
        rejectApproveSms = in.createTypedArrayList(MessageJson.CREATOR);
        passDelaySms = in.createTypedArrayList(MessageJson.CREATOR);
        rejectDelaySms = in.createTypedArrayList(MessageJson.CREATOR);
        returnSms = in.createTypedArrayList(MessageJson.CREATOR);
    }

    /**
     * Lets the Android framework rebuild the bean; createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CarApplyProcessSetBean> CREATOR = new Creator<CarApplyProcessSetBean>() {
        @Override
        public CarApplyProcessSetBean createFromParcel(Parcel in) {
            return new CarApplyProcessSetBean(in);
        }

        @Override
        public CarApplyProcessSetBean[] newArray(int size) {
            return new CarApplyProcessSetBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProcessContent() {
        return processContent;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this bean.
     */
    public List<String> getProcessContentArr() {
        return processContentArr;
    }

    public void setProcessContentArr(List<String> processContentArr) {
        this.processContentArr = processContentArr;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsFund() {
        return isFund;
    }

    public void setIsFund(int isFund) {
        this.isFund = isFund;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getIsReco() {
        return isReco;
    }

    public void setIsReco(int isReco) {
        this.isReco = isReco;
    }

    public int getIsRestDef() {
        return isRestDef;
    }

    public void setIsRestDef(int isRestDef) {
        this.isRestDef = isRestDef;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Returns the live list; each ApproverJson entry holds its Approvers list and an int type.
     */
    public List<ApproverJson> getApproverJson() {
        return approverJson;
    }

    public void setApproverJson(List<ApproverJson> approverJson) {
        this.approverJson = approverJson;
    }

    public List<MessageJson> getPassApproveSms() {
        return passApproveSms;
    }

    public void setPassApproveSms(List<MessageJson> passApproveSms) {
        this.passApproveSms = passApproveSms;
    }

    public List<MessageJson> getRejectApproveSms() {
        return rejectApproveSms;
    }

    public void setRejectApproveSms(List<MessageJson> rejectApproveSms) {
        this.rejectApproveSms = rejectApproveSms;
    }

    public List<MessageJson> getPassDelaySms() {
        return passDelaySms;
    }

    public void setPassDelaySms(List<MessageJson> passDelaySms) {
        this.passDelaySms = passDelaySms;
    }

    public List<MessageJson> getRejectDelaySms() {
        return rejectDelaySms;
    }

    public void setRejectDelaySms(List<MessageJson> rejectDelaySms) {
        this.rejectDelaySms = rejectDelaySms;
    }

    public List<MessageJson> getReturnSms() {
        return returnSms;
    }

    public void setReturnSms(List<MessageJson> returnSms) {
        this.returnSms = returnSms;
    }

    /**
     * Maps the recommendation flag to a view type: isReco 1 gives 2 and every other value gives 1,
     * so an adapter that registers layouts for types 1 and 2 covers all rows. For example, isReco
     * 0 or 5 both give 1.
     */
    @Override
    public int getItemType() {
        return isReco == 1 ? 2 : 1;
    }

    /**
     * Zero means the parcel holds no file descriptors, which matches what is written: only ints,
     * strings, bytes and nested parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so a new field must be added
     * at the same position in both methods. writeStringList and writeTypedList accept null lists
     * and mark them so the reader returns null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(processName);
        dest.writeInt(status);
        dest.writeString(processContent);
        dest.writeStringList(processContentArr);
        dest.writeString(field);
        dest.writeInt(isDefault);
        dest.writeInt(isFund);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
        dest.writeInt(isReco);
        dest.writeInt(isRestDef);
        // Booleans go out as single bytes, 1 or 0, which matches the != 0 test on read.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        // The six typed lists follow in the sequence the constructor uses: the approver list
        // first, then the five SMS lists.
        dest.writeTypedList(approverJson);
        dest.writeTypedList(passApproveSms);
        dest.writeTypedList(rejectApproveSms);
        dest.writeTypedList(passDelaySms);
        dest.writeTypedList(rejectDelaySms);
        dest.writeTypedList(returnSms);
    }


    /**
     * One SMS notification entry; the same type serves the pass, reject, delay and return message
     * lists of the outer bean.
     */
    public static class MessageJson implements Parcelable {
        private int id;             //自增长id
        private int isSelect;       //短信是否发起状态
        private String name;        //需要短信通知的人员名字
        private String text;        //短信内容

        public MessageJson() {
        }

        /**
         * Reads the two ints before the two strings, matching writeToParcel below.
         */
        protected MessageJson(Parcel in) {
            id = in.readInt();
            isSelect = in.readInt();
            name = in.readString();
            text = in.readString();
        }

        /**
         * Used by the outer bean's Parcel constructor to rebuild each element of the five message
         * lists.
         */
        public static final Creator<MessageJson> CREATOR = new Creator<MessageJson>() {
            @Override
            public MessageJson createFromParcel(Parcel in) {
                return new MessageJson(in);
            }

            @Override
            public MessageJson[] newArray(int size) {
                return new MessageJson[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the contract with the Parcel constructor above: id, isSelect,
         * name, text.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(isSelect);
            dest.writeString(name);
            dest.writeString(text);
        }
    }


    /**
     * Pairs a list of Approvers entries with an int type; the outer bean keeps a list of these in
     * approverJson.
     */
    public static class ApproverJson implements Parcelable {
        private List<Approvers> approvers;  //审批人配置
        private int type;                   //必须审核人人数

        public ApproverJson() {
        }

        /**
         * Reads the nested list before the int because writeToParcel writes it first; a null list
         * round-trips as null.
         */
        protected ApproverJson(Parcel in) {
            approvers = in.createTypedArrayList(Approvers.CREATOR);
            type = in.readInt();
        }

        public static final Creator<ApproverJson> CREATOR = new Creator<ApproverJson>() {
            @Override
            public ApproverJson createFromParcel(Parcel in) {
                return new ApproverJson(in);
            }

            @Override
            public ApproverJson[] newArray(int size) {
                return new ApproverJson[size];
            }
        };

        public List<Approvers> getApprovers() {
            return approvers;
        }

        public void setApprovers(List<Approvers> approvers) {
            this.approvers = approvers;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the list first and then type; this order must stay in step with the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(approvers);
            dest.writeInt(type);
        }

        /**
         * One approver entry; level, type and approverType are plain ints whose meanings come from
         * the field comments, and no method here checks their ranges.
         */
        public static class Approvers implements Parcelable {
            private int id;             //自增长id
            private int level;          //审批步骤：（0:提交至审批组,1：初始申请, 3,5,7等等：审批步骤）
            private int type;           //审批人类型：（0：审批组固定人员列表 1：部门相关）
            /**
             * Holds several ids joined into one string; nothing in this class splits or validates
             * it.
             */
            private String approverIds; //审批人、审批组id拼接
            private int approverType;   //审批类型：type = 0 1:审批人，2：审批组   type = 1类型有    1：审批人  2、部门  3、审批组  4、部门负责人  5、申请人

            public Approvers() {
            }

            /**
             * Reads in write order: id, level and type as ints, then the approverIds string, then
             * approverType.
             */
            protected Approvers(Parcel in) {
                id = in.readInt();
                level = in.readInt();
                type = in.readInt();
                approverIds = in.readString();
                approverType = in.readInt();
            }

            public static final Creator<Approvers> CREATOR = new Creator<Approvers>() {
                @Override
                public Approvers createFromParcel(Parcel in) {
                    return new Approvers(in);
                }

                @Override
                public Approvers[] newArray(int size) {
                    return new Approvers[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getApproverIds() {
                return approverIds;
            }

            public void setApproverIds(String approverIds) {
                this.approverIds = approverIds;
            }

            public int getApproverType() {
                return approverType;
            }

            public void setApproverType(int approverType) {
                this.approverType = approverType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must write in the order the Parcel constructor reads, with the string fourth,
             * between the ints.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(level);
                dest.writeInt(type);
                dest.writeString(approverIds);
                dest.writeInt(approverType);
            }
        }
    }
}
