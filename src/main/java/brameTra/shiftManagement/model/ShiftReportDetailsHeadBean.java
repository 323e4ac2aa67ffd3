/*
 * Holds header figures for a shift report details screen: an integer and a decimal total, two int
 * flags, a tonnage gap value and a bonus total. Each field is read and written through a plain
 * getter and setter, with no checks and no derived values.
 */
package brameTra.shiftManagement.model;

public class ShiftReportDetailsHeadBean {

	
	private int totalQty;
	private double totalPrice;
	
	/**
	 * 计件汇总页面是否隐藏里程信息
	 */
	private int hideKm;
	
	/**
	 * 是否账户管理员
	 */
	private int isAdmin;
	
	private double maxTonGap;
	
	/**
	 * 计件人员的超吨总奖励
	 */
	private double totalBonus;

	public int getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
	
	
	
	public int getHideKm() {
		return hideKm;
	}

	public void setHideKm(int hideKm) {
		this.hideKm = hideKm;
	}

	
	
	public int getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
	}

	
	public double getMaxTonGap() {
		return maxTonGap;
	}

	public void setMaxTonGap(double maxTonGap) {
		this.maxTonGap = maxTonGap;
	}

	
	public double getTotalBonus() {
		return totalBonus;
	}

	public void setTotalBonus(double totalBonus) {
		this.totalBonus = totalBonus;
	}
	
	
}
