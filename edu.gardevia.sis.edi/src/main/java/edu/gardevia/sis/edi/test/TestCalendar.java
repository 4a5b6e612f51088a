package edu.gardevia.sis.edi.test;

import java.util.Calendar;

public class TestCalendar {

	public static void main(String[] args) {
		Calendar today = Calendar.getInstance();
		
		String day = null;
		// Pads single-digit days, so 7 prints as 07.
		if(today.get(Calendar.DAY_OF_MONTH) < 10)
		{
			day = "0"+Integer.toString(today.get(Calendar.DAY_OF_MONTH));
		}
		else
		{
			day = Integer.toString(today.get(Calendar.DAY_OF_MONTH));
		}
		String month = null;
		// Calendar months count from 0, so the value is shifted by one before padding; month index
		// 2 prints as 03.
		if(today.get(Calendar.MONTH)+1 < 10)
		{
			month = "0"+Integer.toString(today.get(Calendar.MONTH)+1);
		}
		else
		{
			month = Integer.toString(today.get(Calendar.MONTH)+1);
		}
		//just chop off the first two digits of the year, we only want the last two
		String year = Integer.toString(today.get(Calendar.YEAR)).substring(2,4);
		// Result has the form MM/DD/YY.
		String todayString = month+"/"+day+"/"+year;
		System.out.println(todayString);
	}

}
