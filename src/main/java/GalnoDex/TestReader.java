package GalnoDex;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestReader
{
	/**
	 * Joins each three lines into one entry, then strips trailing characters back to the last
	 * digit; a last group under three lines is dropped. Closes the reader once it is read through.
	 */
	public static List<String> dataread(BufferedReader reader)
	{
		String line,data="";
		List<String> list = new ArrayList<String>();
		try
		{
			int n=1,ln;
			while(true)
			{
				line = reader.readLine();
				if (line == null)
				{
					break;
				}
				n++;
				data = data + line + "\n";
				if(n==4)
				{
					line = data;
					n = 1;
					data = "";
					ln = line.length();
					// Each group needs at least one digit for this loop to stop.
					while(!Character.isDigit(line.charAt(ln-1)))
					{
						line = line.substring(0,ln-1);
						ln--;
					}
					list.add(line);
				}
			}
			reader.close();
		}
		catch(IOException e){e.printStackTrace();}
		
		return list;
	}
	/**
	 * As dataread, but two lines per entry.
	 */
	public static List<String> datadmp(BufferedReader reader)
	{
		String line,data="";
		List<String> list = new ArrayList<String>();
		try
		{
			int n=1,ln;
			while(true)
			{
				line = reader.readLine();
				if (line == null)
				{
					break;
				}
				n++;
				data = data + line + "\n";
				if(n==3)
				{
					line = data;
					n = 1;
					data = "";
					ln = line.length();
					while(!Character.isDigit(line.charAt(ln-1)))
					{
						line = line.substring(0,ln-1);
						ln--;
					}
					list.add(line);
				}
			}
			reader.close();
		}
		catch(IOException e){e.printStackTrace();}
		
		return list;
	}
}
