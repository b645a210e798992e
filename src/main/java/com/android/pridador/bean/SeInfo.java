/*
 * Holds a name and type pair set through the only constructor. The class has no no-argument
 * constructor.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 种类id和type
 * 
 */
public class SeInfo implements Serializable {
	private String Name;

	private String Type;

	public SeInfo(String name, String type) {
		super();
		Name = name;
		Type = type;
	}

	public String getName() {
		return Name;
	}

	public String getType() {
		return Type;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setType(String type) {
		Type = type;
	}

}
