package com.android.pridador.bean;

import java.io.Serializable;

/**
 * Part of a server answer (JSON); Gson fills the fields by name.
 */
public class ProductEarn implements Serializable {
    /**
     * Amount as text formatted by the server, not a number to compute with.
     */
    private String cpsReturnMoney;

    public String getCpsReturnMoney() {
        return cpsReturnMoney;
    }
}
