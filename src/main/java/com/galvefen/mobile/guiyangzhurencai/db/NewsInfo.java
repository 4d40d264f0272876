/*
 * Maps one row of the newsinfo table, with the same id and horMemory columns as Info but kept in
 * its own table; used through NewsSearchDB.
 */
package com.galvefen.mobile.guiyangzhurencai.db;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="newsinfo")
public class NewsInfo implements Serializable {
	/**
	 * With autoGen set, the database assigns the id when the row is saved.
	 */
	@Column(name = "id" , isId = true , autoGen = true)
	private int id;
	@Column(name = "horMemory")
	private String horMemory;
	public NewsInfo() {}

	public String getHorMemory() {
		return horMemory;
	}
	
	public int getId() {
		return id;
	}

	public void setHorMemory(String horMemory) {
		this.horMemory = horMemory;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	@Override
	public String toString() {
		return "NewsInfo{"
				+ "id=" + id
				+ ", horMemory='" + horMemory + '\''
				+ '}' ;
	}
	
	
}
