/*
 * Holds one reminder's date, text and checked, owner and public flags as public fields with plain
 * accessors, alongside the inherited Id and IsActive state.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

public class ReminderDto extends ArchivableEntityDto
{
	public ReminderDto(){}

	public ReminderDto(int id, Date date, String text, boolean isChecked,
					   boolean isOwner, boolean isPublic, boolean isDeleted)
	{
		Id = id;
		Date = date;
		Text = text;
		IsChecked = isChecked;
		IsOwner = isOwner;
		IsPublic = isPublic;
		// The constructor takes a deleted flag but stores its inverse, so isDeleted true gives
		// IsActive false and isDeleted false gives IsActive true.
		IsActive = !isDeleted;
	}
	/***	Public Fields		***/
	public Date Date;
	public String Text;
	public boolean IsChecked;
	public boolean IsOwner;
	public boolean IsPublic;


	public String getText() {
		return Text;
	}

	public void setText(String text) {
		Text = text;
	}

	public Date getDate() {
		return Date;
	}

	public void setDate(Date date) {
		Date = date;
	}

	public boolean isChecked() {
		return IsChecked;
	}

	public void setChecked(boolean checked) {
		IsChecked = checked;
	}

	public boolean isOwner() {
		return IsOwner;
	}

	public void setOwner(boolean owner) {
		IsOwner = owner;
	}

	public boolean isPublic() {
		return IsPublic;
	}

	public void setPublic(boolean aPublic) {
		IsPublic = aPublic;
	}
}
