/*
 * Base class for module-level beans, holding the module's id, name and a skeleton flag.
 * BSuspensionBean, BackgroundBean and ImgTextBean inherit it. The flag defaults to false and is
 * exposed as isSkeleton()/setSkeleton(), so its bean property name is skeleton.
 */
package com.android.benlailife.newhome.bean;

public class BaseModuleBean {
    private String moduleSysNo;
    private String moduleName;

    private boolean isSkeleton;

    public boolean isSkeleton() {
        return isSkeleton;
    }

    public void setSkeleton(boolean skeleton) {
        isSkeleton = skeleton;
    }

    public String getModuleSysNo() {
        return moduleSysNo;
    }

    public void setModuleSysNo(String moduleSysNo) {
        this.moduleSysNo = moduleSysNo;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
