package brameTra.instruction.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.model.SelectKv;

public class Instruction {
	
	//指令类型
	public int type;
	//指令标题
	public String title;
	//指令标题描述
	public String titleDesc;
	//选项列表
	public List<SelectKv> selectList=new ArrayList<SelectKv>();
	//指令的key值
	public String cmdKey;
	/**
	 * Unlike the other fields this one has no description; only its name is known here.
	 */
	public String cmd;
	//submit key值
	public String submitKey;
	//输入框的hint
	public String hintText;
	//按钮标题
	public String buttonTitle;
}
