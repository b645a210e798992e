package com.android.benlailife.order.model.bean;

import java.util.List;

/**
 * What can still be changed on an order before it ships: its delivery type, its box option and its
 * address, with the changes made so far (changed) and the warning shown before they are submitted.
 */
public class OrderModifyBean {

    /**
     * The fields have no setters. The whole bean is filled from the IOrder/ModifyInfo answer and
     * is replaced on each reload.
     */
    private String soId;
    private String contact;
    private String phone;
    private String address;
    private String warningTips;
    /**
     * True once a draft change exists. It is read on leaving to decide whether to ask first.
     */
    private boolean changed;
    private List<DeliveryType> deliveryTypeList;
    private BoxOptionBean boxOption;

    public String getSoId() {
        return soId;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getWarningTips() {
        return warningTips;
    }

    public boolean isChanged() {
        return changed;
    }

    public List<DeliveryType> getDeliveryTypeList() {
        return deliveryTypeList;
    }

    public BoxOptionBean getBoxOption() {
        return boxOption;
    }

    /** One way of delivery the order may take; the checked one is the order's. */
    public static class DeliveryType {
        private int type;
        private String name;
        /**
         * Only setChecked is writable, so the screen can move the check itself once the server has
         * taken a new delivery type.
         */
        private boolean checked;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /** The box choice of the order: a title, the current choice's text and the two options. */
    public static class BoxOptionBean {
        private String title;
        /**
         * Shown as given. The list may hold more or fewer entries than two; nothing here checks
         * its size.
         */
        private String tips;
        private List<OptionBean> option;

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public static class OptionBean {
            private int type;
            private String name;
            private String img;
            /**
             * Same as DeliveryType.checked. It moves locally after the server accepts a new box
             * option.
             */
            private boolean checked;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
