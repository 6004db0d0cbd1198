package com.evlalor.mymoonphase.managers;

import android.content.Context;
import android.location.Location;

import com.evlalor.mymoonphase.models.CustomLocation;
import com.evlalor.mymoonphase.models.MoonEvent;
import com.evlalor.mymoonphase.models.MoonPhase;
import com.evlalor.mymoonphase.models.MoonPosition;
import com.evlalor.mymoonphase.models.RiseSetTimes;
import com.evlalor.mymoonphase.models.SolarCoord;
import com.evlalor.mymoonphase.models.TwoStageRiseSetTimes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import net.e175.klaus.solarpositioning.DeltaT;
import net.e175.klaus.solarpositioning.SPA;

public class MoonManager {
	
    static final double pi = 3.14159265358979323846;
    static final double degToRad = pi / 180;
    
    public static final double RAD2DEG	= 180/Math.PI;
    public static final double DEG2RAD	= Math.PI/180;

    /* Epsilon (Obliquity Of The Ecliptic), in radians */
    static final double eclipticObliquity = 0.40909994067971484;

    
    public static MoonPhase getMoonPhaseWithDate(Context context, Date date){
    	
    	CustomLocation customLocation = CacheManager.getCustomLocation(context);
		Location location = null;
		TimeZone timezone = TimeZone.getDefault();
		
		// A custom location takes precedence over the live location, and the live one over the
		// cached one. Only a custom location can change the time zone, otherwise the device
		// default is used.
		if(customLocation != null){
			location = new Location("");
			location.setLatitude(customLocation.getLatitude());
			location.setLongitude(customLocation.getLongitude());
			
			if(customLocation.getTimezoneName() != null && customLocation.getTimezoneName().length()>0){
				
				try {
					// TimeZone.getTimeZone returns GMT for an unrecognised name rather than
					// throwing.
					TimeZone passedTimezone = TimeZone.getTimeZone(customLocation.getTimezoneName());
					if(passedTimezone != null)
						timezone = passedTimezone;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}else if(LocationManager.lastLocation() != null){
			location = LocationManager.lastLocation();
		}else if(LocationManager.lastCachedLocation(context) != null){
			location = LocationManager.lastCachedLocation(context);
		}
    	
    	return buildMoonPhase(context, date, location, timezone);
    }
    
    private static MoonPhase buildMoonPhase(Context context,Date date, Location location, TimeZone timezone){
    	
    	Date uniqueDate = (Date) date.clone();
    	
    	Calendar stamp = Calendar.getInstance();
    	
    	stamp.setTime(uniqueDate);
    	// Changing the zone after setting the instant keeps the instant and changes only how
    	// fields such as HOUR_OF_DAY are read. The midnight and end-of-day steps further on
    	// therefore follow this zone.
    	stamp.setTimeZone(timezone);
    	
    	MoonPhase moonPhase = new MoonPhase();
    	
    	double moonPhaseValue = moonPhase(stamp);
    	double moonAge = moonAge(moonPhaseValue, date);
    	
    	moonPhase.setMoonAge(moonAge);
    	moonPhase.setPhase(phaseLabel(moonAge));
    	
    	double visiblePercentage = illumination(uniqueDate);
    	moonPhase.setVisiblePercentage(visiblePercentage);
    	
    	// Without a location only age, phase label, illumination and future events are filled in.
    	if(location != null){
	    	MoonPosition moonPosition = getMoonPosition(stamp, location.getLatitude(), location.getLongitude());
	    	moonPhase.setMoonDistance(moonPosition.getDistance());
		    moonPhase.setAltitude(moonPosition.getAltitude());
		    moonPhase.setZodiac(moonPosition.getZodiac());
		    moonPhase.setZodiacAtEndOfDay(moonPosition.getZodiacAtEndOfDay());
	    	
		    moonPhase.setGoldenHour(goldenHour(context, stamp, location.getLatitude(), location.getLongitude()));
	    	moonPhase.setBlueHour(blueHour(context, stamp, location.getLatitude(), location.getLongitude()));
	    	
	    	moonPhase.setSunRiseSet(sunRiseSetTimes(stamp, location.getLatitude(), location.getLongitude()));
	    	
	    	RiseSetTimes moonRiseSet = getMoonRiseAndSet(stamp, location.getLatitude(), location.getLongitude());
	    	
	    	if(moonRiseSet != null && moonRiseSet.getRiseTime() != null && moonRiseSet.getSetTime() != null){
	    		// A set earlier than the rise belongs to the previous rise, so the next day's set
	    		// is used instead. That value may be null when no set is found on the next day.
	    		if(moonRiseSet.getSetTime().before(moonRiseSet.getRiseTime())){
	    			
	    			    Calendar tomorrow = (Calendar) stamp.clone();
					    tomorrow.add(Calendar.DATE, 1);
					    
					    RiseSetTimes nextDayRiseSetTimes = getMoonRiseAndSet(tomorrow, location.getLatitude(), location.getLongitude());
					    
					    moonRiseSet.setSetTime(nextDayRiseSetTimes.getSetTime());
					    moonRiseSet.setHasAdjusted(true);
					}
	    	}
	    	
	    	moonPhase.setMoonRiseSet(moonRiseSet);
    	}
    	
    	ArrayList<MoonEvent> futureEvents = new ArrayList<MoonEvent>();

		MoonEvent newAMoonEvent = new MoonEvent();
		newAMoonEvent.setDate(eventDate(0.0, stamp));
		newAMoonEvent.setEvent(MoonEvent.MoonPhaseLabel.NEW);
		newAMoonEvent.setPhaseValue(0.0);
		
		MoonEvent fullMoonEvent = new MoonEvent();
		fullMoonEvent.setDate(eventDate(0.5, stamp));
		fullMoonEvent.setEvent(MoonEvent.MoonPhaseLabel.FULL);
		fullMoonEvent.setPhaseValue(0.5);
		
		MoonEvent firstQuarterMoonEvent = new MoonEvent();
		firstQuarterMoonEvent.setDate(eventDate(0.25, stamp));
		firstQuarterMoonEvent.setEvent(MoonEvent.MoonPhaseLabel.FIRST_QUARTER);
		firstQuarterMoonEvent.setPhaseValue(0.25);
		
		MoonEvent lastQuarterMoonEvent = new MoonEvent();
		lastQuarterMoonEvent.setDate(eventDate(0.75, stamp));
		lastQuarterMoonEvent.setEvent(MoonEvent.MoonPhaseLabel.LAST_QUARTER);
		lastQuarterMoonEvent.setPhaseValue(0.75);
		
		futureEvents.add(firstQuarterMoonEvent);
		futureEvents.add(lastQuarterMoonEvent);
		futureEvents.add(newAMoonEvent);
		futureEvents.add(fullMoonEvent);
		
		// Events are sorted by date so they appear in the order they occur, not in phase order.
		Collections.sort(futureEvents, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				MoonEvent w1 = (MoonEvent) o1;
				MoonEvent w2 = (MoonEvent) o2;
				return w1.getDate().compareTo(w2.getDate());
			} 
		});
		
		moonPhase.setFutureEvents(futureEvents);
		
    	return moonPhase;
    }
    
    /**
	 * Compute the moon phase.
	 *
	 * @param day Calendar date to calculate from
	 * @return Current moon phase (0 -> 1)
	 */
	public static double moonPhase(Calendar day) {

		// Makes the calendar compute its time
		day.getTimeInMillis();

		// Days since the epoch 2444238.5 (1980 January 0.0)
		double daysSinceEpoch = toJulian(day) - 2444238.5;

		// Mean anomaly is mean longitude minus the longitude of perigee.
		double sunMeanAnomaly = normalizeDegrees(278.83354 + normalizeDegrees(0.9856473803520203 * daysSinceEpoch) - 282.596403);

		double eccentricAnomaly = solveKepler(sunMeanAnomaly, 0.016718);

		// True anomaly from the eccentric anomaly, via tan(v/2) = sqrt((1+e)/(1-e)) * tan(E/2),
		// then shifted back by the perigee longitude.
		double sunLongitude = normalizeDegrees(282.596403
				+ toDegrees(Math.atan(Math.sqrt((1.0 + 0.016718) / (1.0 - 0.016718)) * Math.tan(eccentricAnomaly / 2.0))) * 2.0);

		double moonMeanLongitude = normalizeDegrees(13.176396369934082 * daysSinceEpoch + 64.975464);

		double moonMeanAnomaly = normalizeDegrees(moonMeanLongitude - 0.11140409857034683 * daysSinceEpoch - 349.383063);

		double nodeMeanLongitude = normalizeDegrees(151.950429 - daysSinceEpoch * 0.052953898906707764);

		double evection = 1.273900032043457 * Math.sin(toRadians(2.0 * (moonMeanLongitude - sunLongitude) - moonMeanAnomaly));

		double annualEquation = 0.1858000010251999 * Math.sin(toRadians(sunMeanAnomaly));

		double correctedAnomaly = moonMeanAnomaly + evection - annualEquation - 0.3700000047683716 * Math.sin(toRadians(sunMeanAnomaly));

		double correctedLongitude = moonMeanLongitude + evection + 6.288599967956543 * Math.sin(toRadians(correctedAnomaly))
				- annualEquation + Math.sin(toRadians(correctedAnomaly * 2.0)) * 0.21400000154972076;

		double trueLongitude = correctedLongitude + 0.65829998254776 * Math.sin(toRadians(2.0 * (correctedLongitude - sunLongitude)));

		double correctedNode = nodeMeanLongitude - Math.sin(toRadians(sunMeanAnomaly)) * 0.1599999964237213;

		double eclipticLongitude = correctedNode + toDegrees(Math.atan2(Math.sin(toRadians(trueLongitude - correctedNode)) * Math.cos(toRadians(5.145396)),
				Math.cos(toRadians(trueLongitude - correctedNode))));

		// Age of the Moon in degrees, as a fraction of a full cycle
		return normalizeDegrees(trueLongitude - sunLongitude) / 360.0;
	}

	/**
	 * Returns the moon age, in days
	 *
	 * @param phase Moon phase
	 * @param currentDate Date to calculate from
	 * @return Moon age
	 */
	private static double moonAge(double phase, Date currentDate) {
		int startDay = 1;
		int startMonth= 1;
		int startYear= 2000;

		Calendar start=Calendar.getInstance();

		start.set(Calendar.DAY_OF_MONTH, startDay);
		start.set(Calendar.MONTH,startMonth);
		start.set(Calendar.YEAR, startYear);

		Calendar end = Calendar.getInstance();
		end.setTime(currentDate);
		
		int yearsDifferenceSince2000 = ((end.get(Calendar.YEAR)-start.get(Calendar.YEAR)));

		if(start.get(Calendar.MONTH)> end.get(Calendar.MONTH)){
			yearsDifferenceSince2000 = yearsDifferenceSince2000 -1;
		}else if(start.get(Calendar.MONTH)== end.get(Calendar.MONTH)){
			if(start.get(Calendar.DAY_OF_MONTH) > end.get(Calendar.DAY_OF_MONTH)){
				yearsDifferenceSince2000 = yearsDifferenceSince2000 -1;
			}
		}

		double newMooonAge = 29.530588853;
		double addedYearLag = yearsDifferenceSince2000*2.162e-09;
		
		return (newMooonAge + addedYearLag) * phase;
	}

	/**
	 * Given a year, month, and day, returns the Julian day
	 *
	 * @param year Year
	 * @param month Month
	 * @param day Day
	 * @return Julian representation of this date
	 */
	public static double julday(int year, int month, int day) {
		double a, b, c;
		double d, e;
		double m, jd;
		// There is no year zero, so negative years are shifted up by one.
		if (year < 0)
			year++;
		double y = year;

		double mm = month;
		// January and February are counted as months 13 and 14 of the previous year.
		if (month <= 2){
			y -= 1;
			mm += 12;
		}

		a = Math.floor(365.25 * y);
		b = Math.floor(30.6001 * (mm + 1));
		c = 1720995;

		d = 0;
		int IGREG = 15 + 31 * (10 + 12 * 1582);    // Gregorian Calendar adopted Oct. 15, 1582
		m = (year * 12 + month) * 31 + day;
		// The Gregorian correction applies only from 15 October 1582. For 2000-01-01, y = 1999, mm
		// = 13, a = 730134, b = 428, d = -13, giving jd = 2451545.
		if (m >= IGREG)
			d = 2 - Math.floor(0.01 * y) + Math.floor(0.25 * Math.floor(0.01 * y));
		e = 0;
		jd = a + b + c + d + e + day;

		return jd;
	}

	/**
	 * Adds a set number of hours to a provided calendar date
	 *
	 * @param now Calendar to start from
	 * @param hours Hours to add
	 * @return Input Calendar with added hours
	 */
	public static Calendar hoursLater(Calendar now, double hours){
		Calendar future = (Calendar)now.clone();

		// Fractional and negative hours both work. 1.5 hours gives 5,400,000 ms.
		double millisUntil = (hours * 60) * 60 * 1000;

		long futureTime = (long) (future.getTimeInMillis() + millisUntil);

		future.setTimeInMillis(futureTime);

		return future;
	}

	/**
	 * Returns the 'cal' parameter expressed as a Julian date
	 *
	 * @param cal Date to calculate from
	 * @return The Julian date
	 */
	public static double toJulian(Calendar cal){
		// 86400000 ms per day. Millis 0 gives 2440587.5, the Julian date of the Unix epoch. Only
		// the instant is used, so the calendar's zone does not matter.
		return cal.getTimeInMillis() / 86400000.0 - 0.5 + 2440588;
	}

	/**
	 * Returns the 'cal' parameter expressed as a days since Jan 1, 2000
	 *
	 * @param cal Date to calculate from
	 * @return The days since Jan 1, 2000
	 */
	public static double toDays(Calendar cal){
		// Zero at Julian date 2451545, noon on 1 January 2000.
		return toJulian(cal) - 2451545;
	}

	/**
	 * Returns the Greenwich mean sidereal time, in hours
	 *
	 * @param  julianDate (near) Julian date to calculate from
	 * @return 0-24
	 */
	private static double greenwichSiderealHours(double julianDate){

		// Splits the date into 0h UT of its day plus hours since then. The result is wrapped into
		// 0-24.
		double mainDate = julianDate - 0.5;

		double day = mainDate - Math.floor(mainDate);
		double dayWholeMinusHalf = Math.floor(julianDate - 0.5);

		double hours = day * 24.0;

		double dayWholePlusHalf = dayWholeMinusHalf + 0.5;

		double daysSinceJ2000 = dayWholePlusHalf - 2451545.0;
		double centuries = daysSinceJ2000 / 36525.0;

		double GMST = (1.002737909 * hours) +
				((centuries * (2400.051336 + (0.000025862 * centuries))) + 6.697374558);

		double trueGMST = wrap(GMST, 24.0);

		return trueGMST;
	}

	/**
	 * Returns the right ascension in radians
	 *
	 * @param lon
	 * @param lat
	 * @return Right ascension in radians
	 */
	public static double rightAscension (double lon, double lat) {
		return Math.atan2(Math.sin(lon) * Math.cos(eclipticObliquity) -
				Math.tan(lat) * Math.sin(eclipticObliquity), Math.cos(lon));
	}

	/**
	 * Declination in radians
	 *
	 * @param lon
	 * @param lat
	 * @return Declination in radians
	 */
	public static double declination (double lon, double lat) {
		return Math.asin( Math.sin(lat) * Math.cos(eclipticObliquity) +
				Math.cos(lat) * Math.sin(eclipticObliquity) * Math.sin(lon) );
	}

	/**
	 * Sidereal time in radians for the given days since J2000 and west longitude
	 */
	public static double siderealTime(double d, double lw) {
		return DEG2RAD * (280.16 + 360.9856235 * d) - lw;
	}

	/**
	 * Altitude in radians from hour angle, latitude and declination
	 */
	public static double altitude (double angle, double phi, double dec) {
		return Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) *
				Math.cos(dec) * Math.cos(angle));
	}

	/**
	 * Azimuth in radians from hour angle, latitude and declination
	 */
	public static double azimuth (double angle, double phi, double dec) {
		return Math.atan2(Math.sin(angle), Math.cos(angle) * Math.sin(phi) - Math.tan(dec) * Math.cos(phi));
	}

	/**
	 * Position of the Moon, with its zodiac sign at the given time and at the end of that day
	 *
	 * @param cal
	 * @param latitude
	 * @param longitude
	 * @return Moon position
	 */
	public static MoonPosition getMoonPosition(Calendar cal, double latitude, double longitude) {

		// Input longitude is east-positive. siderealTime expects a west-positive value, hence the
		// sign flip.
		double lw  = DEG2RAD * -longitude;
		double phi = DEG2RAD *  latitude;

		double d = toDays(cal);

		SolarCoord c = moonCoord(d);

		//corrected
		double Hcorr = siderealTime(d, lw) - c.getRa();

		double aaltitude = altitude(Hcorr, phi, c.getDec());

		// Atmospheric refraction correction
		double newAAltitude = 0.000296705972839036 / Math.tan(0.1790707812546182 / (0.0890117918517108 + aaltitude) + aaltitude)
				+ aaltitude;

		MoonPosition position = new MoonPosition();
		position.setAzimuth(azimuth(Hcorr, phi, c.getDec()));
		position.setAltitude(newAAltitude);
		position.setDistance(c.getDist());
		
		try {
			//lambda is what we're after
			double lambdaIntSun = solarEclipticLongitude(cal, latitude, longitude);

			lambdaIntSun = lambdaIntSun * RAD2DEG;

			lambdaIntSun = lambdaIntSun /30;

			// One zodiac sign per 30 degrees of longitude. For example 100 degrees gives 3.33,
			// which becomes index 3.
			int lambdaIntDiv = 0;
			if(lambdaIntSun < 0)
				lambdaIntDiv = (int)Math.ceil(lambdaIntSun);
			else
				lambdaIntDiv = (int)Math.floor(lambdaIntSun);

			if(lambdaIntDiv >=0 && lambdaIntDiv <= MoonEvent.MoonZodiacLabel.values().length)
				position.setZodiac(MoonEvent.MoonZodiacLabel.values()[lambdaIntDiv]);
			
			//Do the same for the end of day as a moon sign can start and end
			//During a day
			Calendar endOfDay = (Calendar) cal.clone();
			endOfDay.set(Calendar.HOUR_OF_DAY, 23);
			endOfDay.set(Calendar.MINUTE, 59);
			endOfDay.set(Calendar.SECOND, 59);
			
			double lambdaIntSunEndOfDay = solarEclipticLongitude(endOfDay, latitude, longitude);

			lambdaIntSunEndOfDay = lambdaIntSunEndOfDay * RAD2DEG;

			lambdaIntSunEndOfDay = lambdaIntSunEndOfDay /30;

			int lambdaIntDivEndOfDay = 0;
			if(lambdaIntSunEndOfDay < 0)
				lambdaIntDivEndOfDay = (int)Math.ceil(lambdaIntSunEndOfDay);
			else
				lambdaIntDivEndOfDay = (int)Math.floor(lambdaIntSunEndOfDay);

			if(lambdaIntDivEndOfDay >=0 && lambdaIntDivEndOfDay <= MoonEvent.MoonZodiacLabel.values().length)
				position.setZodiacAtEndOfDay(MoonEvent.MoonZodiacLabel.values()[lambdaIntDivEndOfDay]);
			//End of day
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return position;
	}
	
	public static boolean numberToBool(double value){
		
		// -9999.0 marks "not found". An event at exactly hour 0.0 is treated as not found as well.
		if(value == -9999.0 || value == 0){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Returns the moon's rise and set times for the day of the given calendar,
	 * found by fitting a parabola through its altitude every two hours
	 *
	 * @param cal2
	 * @return Rise and set times of the moon
	 */
	public static RiseSetTimes getMoonRiseAndSet(Calendar cal2, double latitude, double longitude){
		// The day is rebuilt from local midnight in the calendar's own zone, so 'hour' below
		// counts hours since that midnight and the caller's calendar is left untouched.
		Calendar cal = (Calendar) cal2.clone();

		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		double inc 				= 1.0;

		double yd 				= 0;
		double z 				= 0;
		double sr 	= -9999.0;
		double ss 	= -9999.0;

		double y2, y3, z1, z2;
		double rise, ye;
		double xe = 0.0;
		double quadOut = 0.0;
		double quodOut = 0.0;

		// Horizon altitude correction in radians
		double axh = 0.0023212879051524586;

		MoonPosition declination = getMoonPosition(cal, latitude, longitude);

		yd = declination.getAltitude() - axh;

		// Each pass fits a parabola through the altitudes at hour-1 (yd), hour (ye) and hour+1
		// (y3), and accepts only roots within one hour of the middle sample. Stepping by 2 hours
		// makes the windows meet end to end, covering hours 0 to 24.
		for(double hour = 1.0; hour <= 24.0; hour = hour + 2.0){

			MoonPosition dec = getMoonPosition(hoursLater(cal, hour), latitude, longitude);

			ye = dec.getAltitude() - axh;

			MoonPosition plusDec = getMoonPosition(hoursLater(cal, hour + inc), latitude, longitude);

			y3 = plusDec.getAltitude() - axh;

			// y2 is the parabola's curvature, z1 its slope, z2 the offset of its vertex and xe the
			// altitude at that vertex. rise is the discriminant, so a negative value means no
			// horizon crossing in this window.
			y2 = (yd + y3)/2.0 - ye;

			z1 = (y3 - yd)/2.0;

			z2 = -(z1 / (2.0 * y2));

			xe = (y2 * z2 + z1) * z2 + ye;

			rise = z1 * z1 - 4.0 * y2 * ye;

			z = 0.0;

			if(rise >= 0.0){
				double dx = Math.sqrt(rise) / (Math.abs(y2) * 2.0);

				quadOut = z2 - dx;

				quodOut = dx + z2;

				if(Math.abs(quadOut) <= 1.0) z++;

				if(Math.abs(quodOut) <= 1.0) z++;

				// When only the later root is in the window, it is moved into quadOut, so the
				// single-crossing case below always reads quadOut.
				if(quadOut < -1.0) quadOut = quodOut;
			}

			// With one crossing, being below the horizon at the start of the window means the Moon
			// is rising.
			if(z == 1.0){
				if(yd < 0.0){
					sr = hour + quadOut;
				}else{
					ss = hour + quadOut;
				}
			}

			// With two crossings, a vertex below the horizon means the Moon sets first and rises
			// later.
			if(z == 2.0){
				if(xe < 0.0){
					sr = hour + quodOut;
					ss = hour + quadOut;
				}else{
					sr = hour + quadOut;
					ss = hour + quodOut;
				}
			}

			if(numberToBool(sr) && numberToBool(ss)) break;

			// The end sample becomes the next window's start, so each window costs two new
			// positions instead of three.
			yd = y3;
		}

		Calendar sunRise = (Calendar)cal.clone();
		Calendar sunSet = (Calendar)cal.clone();

		if(numberToBool(sr)){
			sunRise = hoursLater(cal, sr);
		}

		if(numberToBool(ss)){
			sunSet = hoursLater(cal, ss);
		}

		RiseSetTimes returnedArray;

		// With no crossing, a positive vertex altitude means the Moon stays up, giving a rise at
		// midnight and no set. Otherwise it stays down, giving no rise and a set at midnight. When
		// only one crossing is found, the missing one is also reported as midnight.
		if(!numberToBool(sr) && !numberToBool(ss)){
			if(xe > 0.0){
				returnedArray = new RiseSetTimes(sunRise.getTime(), null);
			}else{
				returnedArray = new RiseSetTimes(null, sunSet.getTime());
			}
		}else{
			returnedArray = new RiseSetTimes(sunRise.getTime(), sunSet.getTime());
		}
		
		return returnedArray;
	}
	
	private static RiseSetTimes goldenHour(Context context, Calendar stamp, double latitude, double longitude){
		
        //Calculations all start with calculating the difference of longitude between ourselves and
        //Meridian at 0 longitude
        double daysSinceJ2000 = toDays(stamp);
        
        double doubleLong = -longitude * DEG2RAD;
        
        double transit = transitCycle(daysSinceJ2000, doubleLong);
        
        double approx = approxTransit((0.0 * DEG2RAD), doubleLong, transit);
        
        double mAnom = sunMeanAnomaly(approx);
        
        double eclonLon = sunEclipticLongitude(mAnom);
        
        double dec = declination(eclonLon, 0.0);
        
        double sunNoon = solarNoonJulian(approx, mAnom, eclonLon);
      
        double radLatitude = DEG2RAD * latitude;
        
        // 6 degrees in radians
        double weirdAngle = 0.10471975511965978;
        
        double sunEventTime = solarEventTime(weirdAngle, doubleLong, radLatitude, dec, transit, mAnom, eclonLon);
        
        // The morning +6 degree crossing is the evening one mirrored about solar noon. With noon
        // at JD x.0 and the event at x.3, the start is x-0.3, 7.2 hours either side.
        double eveningStartDate =  sunNoon - (sunEventTime - sunNoon);
        
        final long startMillis = (long) (julianToUnixSeconds(eveningStartDate) * 1000);
        final Date GH_SunRise = new Date(startMillis);
        
        final long endMillis = (long) (julianToUnixSeconds(sunEventTime) * 1000);
        final Date GH_SunSet = new Date(endMillis);
        
        RiseSetTimes GH_sunRiseSetTimes = new RiseSetTimes(GH_SunRise, GH_SunSet);
        
        return GH_sunRiseSetTimes;
	}
	
	private static TwoStageRiseSetTimes blueHour(Context context, Calendar stamp, double latitude, double longitude){
		//Calculations all start with calculating the difference of longitude between ourselves and
        //Meridian at 0 longitude
        double daysSinceJ2000 = toDays(stamp);
        
        double doubleLong = -longitude * DEG2RAD;
        
        double radLatitude = DEG2RAD * latitude;
        
        double transit = transitCycle(daysSinceJ2000, doubleLong);
        
        double approx = approxTransit((0.0 * DEG2RAD), doubleLong, transit);
        
        double mAnom = sunMeanAnomaly(approx);
        
        double eclonLon = sunEclipticLongitude(mAnom);
        
        double dec = declination(eclonLon, 0.0);
        
        double sunNoon = solarNoonJulian(approx, mAnom, eclonLon);
      
        double upperWeirdAngle = -4 * DEG2RAD;
        
        // -6 degrees in radians
        double lowerWeirdAngle = -0.10471975511965978;
        
        double sunEventTimeMorning = solarEventTime(upperWeirdAngle, doubleLong, radLatitude, dec, transit, mAnom, eclonLon);
        
        double sunEventTimeEvening = solarEventTime(lowerWeirdAngle, doubleLong, radLatitude, dec, transit, mAnom, eclonLon);
        
        final long startDateEvening = (long) (julianToUnixSeconds(sunEventTimeMorning) * 1000);
        final Date BH_EveningStart = new Date(startDateEvening);
        
        final long endDateEvening = (long) (julianToUnixSeconds(sunEventTimeEvening) * 1000);
        final Date BH_EveningEnd = new Date(endDateEvening);
        
        RiseSetTimes GH_sunRiseSetTimesEvening = new RiseSetTimes(BH_EveningStart, BH_EveningEnd);
        
        // The mirrored morning interval swaps its ends: it starts at the -6 degree mirror and ends
        // at the -4 degree mirror, so start comes before end.
        double morningStartDate = sunNoon - (sunEventTimeEvening-sunNoon);
        double morningEndDate = sunNoon - (sunEventTimeMorning-sunNoon);
        
        final long startDateMorning = (long) (julianToUnixSeconds(morningStartDate) * 1000);
        final Date BH_MorningStart = new Date(startDateMorning);
        
        final long endDateMorning = (long) (julianToUnixSeconds(morningEndDate) * 1000);
        final Date BH_MorningEnd = new Date(endDateMorning);
        
        RiseSetTimes GH_sunRiseSetTimesMorning = new RiseSetTimes(BH_MorningStart, BH_MorningEnd);
        
        TwoStageRiseSetTimes blueTimes = new TwoStageRiseSetTimes();
        blueTimes.setMorningTimes(GH_sunRiseSetTimesMorning);
        blueTimes.setEveningTimes(GH_sunRiseSetTimesEvening);
        
        return blueTimes;
	}
	
	private static double solarEventTime(double angleDegObj, double doubleLong, double lat, double declination, double j, double mAnom, double eclonLon){
		
		double sunEventDAngle = hourAngle(angleDegObj, lat, declination);

        double approx = approxTransit(sunEventDAngle, doubleLong, j);
        
        double sunEvent = solarNoonJulian(approx, mAnom, eclonLon);
        
        return sunEvent;
	}
	
	private static double julianToUnixSeconds(double julianValue){
		
		long jointValue = (long) ((0.5 + julianValue - 2440588) * 1000 * 60 * 60 * 24);
		
		// Integer division keeps whole seconds only, so callers' millisecond values always end in
		// 000.
		return new Date(jointValue).getTime() / 1000;
	}
	
	private static double hourAngle(double riseSetAngle, double latitude, double declination){
		// When the Sun never reaches the angle at this latitude, |cos_w0| is over 1 and acos
		// returns NaN. The later (long) casts turn NaN into 0, which is the Unix epoch.
		double cos_w0= ( Math.sin(riseSetAngle) - Math.sin(latitude)*Math.sin(declination) ) / (Math.cos(latitude)*Math.cos(declination));
		return Math.acos(cos_w0);
	}
	
	private static double solarNoonJulian(double approx, double mAnom, double eclonLon){
		
		double p = -0.0069;
		double lambda = eclonLon;
		
		return 2451545.0 + approx + (0.0053 * Math.sin( mAnom)) + (p * Math.sin(2 * lambda));
	}
	
	private static double sunMeanAnomaly(double n){
		
		double M = (357.5291 + (0.98560028 * n));
		
		return (M * DEG2RAD);
	}
	
	private static double sunEclipticLongitude(double meanAnom){
		double c = (1.9148 * Math.sin(meanAnom)) + (0.02 * Math.sin(2 * meanAnom)) + (0.0003 * Math.sin( 3 * meanAnom));
		
		double M = meanAnom;
		
		// 1.796593062783907 is the Earth's perihelion (102.9372 degrees) in radians
		double lambda = M + (c * DEG2RAD) + 1.796593062783907 + Math.PI;
		
		return lambda;
	}
	
	private static double approxTransit(double ht, double lw, double n){
		
		double jStar = 0.0009;
		
		// An hour angle of 0 gives the transit (solar noon). Larger angles push the time later by
		// the same fraction of a day.
		return jStar + ((ht + lw) / (2 * Math.PI)) + n;
	}
	
	private static int transitCycle(double ds, double longitude){
		
		double jStar = 0.0009;
		
		// Longitude is west-positive radians, and dividing by 2 pi makes it a fraction of a day.
		// For example 90 degrees west gives 0.25 days.
		return (int)Math.round(ds - jStar - (longitude / (2 * Math.PI)));
	}

	/**
	 * Returns the moon phase as a label.
	 *
	 * @param phase Moon age, from moonAge() function
	 * @return Moon phase
	 */
	private static MoonEvent.MoonPhaseLabel phaseLabel(double phase) {
		// The age in days is turned back into degrees of the cycle, checked in 45 degree sectors
		// centred on multiples of 45. Age 7.38 days gives 90 degrees, which falls in 67.5-112.5
		// and returns FIRST_QUARTER. Values below 22.5 or above 337.5 fall through to NEW.
		double degreeSignOfDay = 360 * (phase / 29.530588853);

		for (int shift =1; shift < 8; shift++){
			double mid = (shift -1) * 45 + 22.5;

			if((degreeSignOfDay >= mid) && (degreeSignOfDay <= (mid + 45))){
				switch(shift){

				//new
				case 0:
					return MoonEvent.MoonPhaseLabel.NEW;

					//waxing crescent
				case 1:
					return MoonEvent.MoonPhaseLabel.WAXING_CRESCENT;


					//first quarter
				case 2:
					return MoonEvent.MoonPhaseLabel.FIRST_QUARTER;


					//waxing gibbous
				case 3:
					return MoonEvent.MoonPhaseLabel.WAXING_GIBBOUS;


					//full
				case 4:
					return MoonEvent.MoonPhaseLabel.FULL;


					//waning gibbous
				case 5:
					return MoonEvent.MoonPhaseLabel.WANING_GIBBOUS;


					//third quarter
				case 6:
					return MoonEvent.MoonPhaseLabel.LAST_QUARTER;


					//waning crescent
				case 7:
					return MoonEvent.MoonPhaseLabel.WANING_CRESCENT;

				}
			}
		}
		//Default to new
		return MoonEvent.MoonPhaseLabel.NEW;
	}

	/**
	 * Returns the current moon percent that is visible.
	 *
	 * @param date to calculate from
	 * @return 0 -> 1 of the moon visibility
	 */
	private static double illumination(Date date){

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		double d = toDays(cal);

		SolarCoord s = sunCoord(d);

		SolarCoord m = moonCoord(d);

		// distance from Earth to Sun in km
		double sdist = 149598000.0;

		// phi is the angular separation of Sun and Moon, and inc is the resulting phase angle. A
		// separation of 180 degrees gives an inc near 0 and 1.0 visible, while 0 degrees gives
		// 0.0.
		double phi = Math.acos(Math.sin(s.getDec()) * Math.sin(m.getDec()) +
				Math.cos(s.getDec()) * Math.cos(m.getDec()) *
				Math.cos(s.getRa() - m.getRa()));

		double inc = Math.atan2(sdist * Math.sin(phi),
				m.getDist() - sdist * Math.cos(phi));

		return (1 + Math.cos(inc)) / 2;
	}

	/**
	 * Sun coordinances
	 *
	 * @param d
	 * @return sun coordinances
	 */
	private static SolarCoord sunCoord(double d) {

		double lonSun = sunEclipticLongitude(sunMeanAnomaly(d));

		SolarCoord s = new SolarCoord();

		s.setDec(declination(lonSun, 0));
		s.setRa(rightAscension(lonSun, 0));

		return s;
	}

	/**
	 * Returns the coordinances of the Moon
	 *
	 * @param d
	 * @return Moon coordinances
	 */
	private static SolarCoord moonCoord(double d) {

		double M  = toRadians(134.963 + (13.0649930 * d));

		// 0.10976375665792339 is 6.289 degrees in radians
		double lonMoon = toRadians(218.316 + (13.176396 * d)) + 0.10976375665792339 * Math.sin(M);

		double B = toRadians(93.272 + (13.2293500 * d));
		// 0.08950048404226922 is 5.128 degrees in radians
		double latMoon = Math.sin(B) * 0.08950048404226922;
		// Distance in km varies with the Moon's anomaly. At cos M = 1 it is 385001 - 20905 =
		// 364096 km.
		double H = 385001.0 - (20905.0 * Math.cos(M));

		SolarCoord m = new SolarCoord();
		m.setRa(rightAscension(lonMoon, latMoon));
		m.setDec(declination(lonMoon, latMoon));
		m.setDist(H);

		return m;
	}

	private static RiseSetTimes sunRiseSetTimes(Calendar cal, double latitude, double longitude){
		
		RiseSetTimes sunRiseSetTimes = null;
		
		// Only a calendar whose class is exactly GregorianCalendar is used. Any other calendar
		// returns null.
		if(cal.getClass() == GregorianCalendar.class){
			
			GregorianCalendar calGregorian = (GregorianCalendar) cal;
			
			double delta_T = DeltaT.estimate(calGregorian);
			
			GregorianCalendar[] riseTransitSet = SPA.calculateSunriseTransitSet(calGregorian, latitude, longitude, delta_T);
			
			if(riseTransitSet.length >= 3){
				
				Date sunRise = null;
				Date sunSet = null;
				
				// Index 0 is sunrise and index 2 is sunset, with the transit between them. A null
				// entry leaves that field null.
				if(riseTransitSet[0] != null){
					sunRise = riseTransitSet[0].getTime();
				}
				
				if(riseTransitSet[2] != null){
					sunSet = riseTransitSet[2].getTime();
				}
				
				sunRiseSetTimes = new RiseSetTimes(sunRise, sunSet);
			}
			
		}
		
		return sunRiseSetTimes;
	}
	
	/**
	 * Returns the ecliptic longitude of the Moon in radians for the given date,
	 * with the main perturbation terms applied.
	 *
	 * @param cal current date and time
	 * @param latitude latitude in degrees
	 * @param longitude longitude in degrees
	 * @return Ecliptic longitude in radians, 0 -> 2 PI
	 */
	private static double solarEclipticLongitude(Calendar cal, double latitude, double longitude){

		double phi = toRadians(latitude);

		double lhaRad = toRadians(localSiderealHours(greenwichSiderealHours(toJulian(cal)), toRadians(longitude))*15);

		// Days since the 1990 January 0.0 epoch
		double daysSince1990 = toJulian(cal) - 2447891.5;

		double sunMeanAnomaly = 0.017202791632524146 * daysSince1990 + 4.87650757829735 - 4.935239984568769;

		double sunLongitude = normalizeRadians(0.033426 * Math.sin(sunMeanAnomaly) + sunMeanAnomaly + 4.935239984568769);

		double moonMeanLongitude = 5.556284436750021 + 0.22997150421858628 * daysSince1990;

		double moonMeanAnomaly = moonMeanLongitude - 0.0019443683452210149 * daysSince1990 - 0.6342598060246725;

		double evection = Math.sin((moonMeanLongitude - sunLongitude) * 2.0 - moonMeanAnomaly) * 0.022233749341155764;

		double annualEquation = 0.003242821750205464 * Math.sin(sunMeanAnomaly);

		double correctedAnomaly = moonMeanAnomaly + evection - annualEquation - 0.006457718232379019 * Math.sin(sunMeanAnomaly);

		double correctedLongitude = moonMeanLongitude + evection + 0.10975677534091541 * Math.sin(correctedAnomaly)
				- annualEquation + Math.sin(correctedAnomaly * 2.0) * 0.003735004599267865;

		// Variation
		double trueLongitude = Math.sin((correctedLongitude - sunLongitude) * 2.0) * 0.011489502465878671 + correctedLongitude;

		// Longitude of the ascending node
		double nodeLongitude = 5.559050068029439 - daysSince1990 * 0.0009242199067718253 - Math.sin(sunMeanAnomaly) * 0.0027925268031909274;

		return normalizeRadians(nodeLongitude + Math.atan2(Math.sin(trueLongitude - nodeLongitude) * Math.cos(0.08980410151894615),
				Math.cos(trueLongitude - nodeLongitude)));
	}

	/**
	 * Returns a Date representing the date of a moon event
	 *
	 * @param phase to calculate the event date from, 0 - 1
	 * @param cal2 to perform from
	 * @return new date of the event
	 */
	private static Date eventDate(double phase, Calendar cal2) {

		double julianDay = toJulian(cal2);

		// 45 days earlier
		double seconds = (cal2.getTimeInMillis() / 1000) - (45 * 24 * 60 * 60);

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis((long) (seconds * 1000));

		int yearStart = 1900;
		double monthPercentage = 12.3685;
		double nl = Math.floor(monthPercentage * ((cal.get(Calendar.YEAR) + ((cal.get(Calendar.MONTH) - 1)/12) - yearStart)));

		//start at new moon
		double jtme = meanNewMoon(julianDay - 45, nl);

		double previousNewMoon = jtme;

		double jtmeNew;

		// This loop ends once the mean new moon before julianDay and the one after it bracket it.
		// Each pass moves on by one lunation of 29.53 days, so it always ends.
		while(true){
			jtme = jtme + 29.53058868;
			nl = nl + 1;

			jtmeNew = meanNewMoon(jtme, nl);

			double diff = Math.abs(jtmeNew - julianDay);

			if(diff < 0.75){
				jtmeNew = truePhase(nl, 0.0);
			}

			if(previousNewMoon <= julianDay && jtmeNew > julianDay) break;

			previousNewMoon = jtmeNew;
		}

		// nl - 1 is the lunation that began on or before julianDay. Adding the phase picks its
		// quarter, e.g. for 0.5, a lunation that began 10 days ago gives a full moon about 4.8
		// days ahead.
		jtme = truePhase(nl - 1, phase);

		// Julian date 2440587.5 is the Unix epoch, so this turns days since the epoch into
		// milliseconds.
		Date date = new Date((long) ((jtme - 2440587.5) * 86400.0 * 1000));
		
		//If we get a past moon phase date, increment it
		if(date.before(cal2.getTime())){
			date = new Date((long) ((truePhase(nl, phase) - 2440587.5) * 86400.0 * 1000));
		}

		return date;
	}

	/**
	 * Mean time of the new moon for a lunation
	 *
	 * @param jtme Julian date near the lunation
	 * @param nl Lunation number since 1900
	 * @return Julian date of the mean new moon
	 */
	private static double meanNewMoon(double jtme, double nl) {

		// Julian centuries since 1900 January 0.5
		double t = (jtme - 2415020.0) / 36525.0;

		double t2 = t * t;

		// 0.0174533 converts degrees to radians. jtme sets only the time term, and the lunation
		// number nl fixes the date.
		return Math.sin((t * 132.87 + 166.56 - t2 * 0.009173) * 0.0174533) * 0.00033
				+ (2415020.75933 + 29.53058868 * nl + 0.0001178 * t2 - t2 * t * 1.55e-07);
	}

	/**
	 * True time of a moon phase for a lunation
	 *
	 * @param nl Lunation number since 1900
	 * @param phase 0, 0.25, 0.5 or 0.75
	 * @return Julian date of the phase, or 0 for any other phase value
	 */
	private static double truePhase(double nl, double phase){

		int addit = 0;

		//Time of the phase
		double jde = 0.0;

		//The Sun's mean anomaly
		double sunMeanAnomaly = 0.0;

		//The Moon's mean anomaly
		double moonMeanAnomaly = 0.0;

		//Time in Julian centuries
		double tee = 0.0;

		//The Moon's argument of latitude
		double moonArgLat = 0.0;

		//Quarter phase correction
		double correctPlanetInfluence = 0.0;

		// The phase is added as a fraction of a lunation, so 0.25 is about 7.4 days after the new
		// moon of lunation nl.
		nl += phase;

		tee = nl / 1236.85; // Time in Julian centuries from 1900 January 0.5

		double tee2 = tee * tee;
		double tee3 = tee2 * tee;

		jde = 2415020.75933 +
				29.53058868 * nl +
				0.0001178 * tee2 -
				0.000000155 * tee3 +
				0.00033 * Math.sin(0.0174533 * (166.56 + 132.87 * tee - 0.009173 * tee2));

		sunMeanAnomaly = 359.2242 +
				29.10535608 * nl -
				0.0000333 * tee2 -
				0.00000347 * tee3;

		moonMeanAnomaly = 306.0253 +
				385.81691806 * nl +
				0.0107306 * tee2 +
				0.00001236 * tee3;

		moonArgLat = 21.2964 +
				390.67050646 * nl -
				0.0016528 * tee2 -
				0.00000239 * tee3;

		// Only phases within 0.01 of 0, 0.25, 0.5 or 0.75 get corrections. Any other value returns
		// 0.0.
		if ((phase < 0.01) || (Math.abs(phase - 0.5) < 0.01) ){

			jde = jde + ((0.1734 - 0.000393 * tee) * Math.sin(0.0174533 * sunMeanAnomaly) +
					0.0021 * Math.sin(0.0174533 * (2 * sunMeanAnomaly)) -
					0.4068 * Math.sin(0.0174533 * moonMeanAnomaly) +
					0.0161 * Math.sin(0.0174533 * (2 * moonMeanAnomaly)) -
					0.0004 * Math.sin(0.0174533 * (3 * moonMeanAnomaly)) +
					0.0104 * Math.sin(0.0174533 * (2 * moonArgLat)) -
					0.0051 * Math.sin(0.0174533 * (sunMeanAnomaly + moonMeanAnomaly)) -
					0.0074 * Math.sin(0.0174533 * (sunMeanAnomaly - moonMeanAnomaly)) +
					0.0004 * Math.sin(0.0174533 * (2 * moonArgLat + sunMeanAnomaly)) -
					0.0004 * Math.sin(0.0174533 * (2 * moonArgLat - sunMeanAnomaly)) -
					0.0006 * Math.sin(0.0174533 * (2 * moonArgLat + moonMeanAnomaly)) +
					0.0010 * Math.sin(0.0174533 * (2 * moonArgLat - moonMeanAnomaly)) +
					0.0005 * Math.sin(0.0174533 * (2 * moonMeanAnomaly + sunMeanAnomaly)));
			addit = 1;

		}else if (((Math.abs(phase - 0.25) < 0.01 ) || (Math.abs(phase - 0.75) < 0.01))) {

			jde = jde + ((0.1721 - 0.0004 * tee) * Math.sin(0.0174533 * sunMeanAnomaly) +
					0.0021 * Math.sin(0.0174533 * (2 * sunMeanAnomaly)) -
					0.6280 * Math.sin(0.0174533 * moonMeanAnomaly) +
					0.0089 * Math.sin(0.0174533 * (2 * moonMeanAnomaly)) -
					0.0004 * Math.sin(0.0174533 * (3 * moonMeanAnomaly)) +
					0.0079 * Math.sin(0.0174533 * (2 * moonArgLat)) -
					0.0119 * Math.sin(0.0174533 * (sunMeanAnomaly + moonMeanAnomaly)) -
					0.0047 * Math.sin(0.0174533 * (sunMeanAnomaly - moonMeanAnomaly)) +
					0.0003 * Math.sin(0.0174533 * (2 * moonArgLat + sunMeanAnomaly)) -
					0.0004 * Math.sin(0.0174533 * (2 * moonArgLat - sunMeanAnomaly)) -
					0.0006 * Math.sin(0.0174533 * (2 * moonArgLat + moonMeanAnomaly)) +
					0.0021 * Math.sin(0.0174533 * (2 * moonArgLat - moonMeanAnomaly)) +
					0.0003 * Math.sin(0.0174533 * (2 * moonMeanAnomaly + sunMeanAnomaly)) +
					0.0004 * Math.sin(0.0174533 * (sunMeanAnomaly - 2 * moonMeanAnomaly)) -
					0.0003 * Math.sin(0.0174533 * (2 * sunMeanAnomaly + moonMeanAnomaly)));

			if (phase < 0.5) {
				/* First quarter correction */
				correctPlanetInfluence = 0.0028 -
						0.0004 * Math.cos(0.0174533 * sunMeanAnomaly) +
						0.0003 * Math.cos(0.0174533 * moonMeanAnomaly);
			}else{
				/* Last quarter correction */
				correctPlanetInfluence = -0.0028 +
						0.0004 * Math.cos(0.0174533 * sunMeanAnomaly) -
						0.0003 * Math.cos(0.0174533 * moonMeanAnomaly);
			}

			jde = jde + correctPlanetInfluence;
			addit = 1;

		}

		if (addit==0) {
			jde = 0.0;

		}

		return jde;
	}
	/**
	 * Normalize a specified number in to its lowest possible form for
	 * a cyclical range of 360 degrees
	 *
	 * @param deg in degrees
	 * @return Up to 359.9~ degrees
	 */
	private static double normalizeDegrees(double deg) {

		double degrees = deg;

		// floor also handles negative input: -30 gives -30 + 360 = 330.
		double degreeLessThan360 = Math.floor(degrees / 360);

		degrees = degrees - (degreeLessThan360 * 360);

		return degrees;
	}

	/**
	 * Solves Kepler's equation for the eccentric anomaly by Newton iteration
	 *
	 * @param K body's Mean Anomaly in degrees
	 * @param ecc The eccentricity of the orbit
	 * @return Eccentric anomaly in radians
	 */
	private static double solveKepler(double K, double ecc) {

		float PRECISION = 0.000001F;
		
		double meanAnomaly = toRadians(K);

		//Temporary value that will become the final E* value, the Eccentric Anomaly
		double E = meanAnomaly;
		//What is the current precision
		double delE = 0;

		double M = meanAnomaly;

		// One Newton step is taken before the loop, so the loop tests the error of the previous
		// estimate and always refines at least once.
		delE = E - ecc * Math.sin(E) - M;
		
		E = E - (delE/(1 - (ecc * Math.cos(E))));

		while(Math.abs(delE) > PRECISION){

			delE = E - ecc * Math.sin(E) - M;

			E = E - (delE/(1 - (ecc * Math.cos(E))));

		}
		return E;

	}

	/**
	 * Convert Degrees to Radians
	 * @param deg
	 * @return rad
	 */
	private static double toRadians(double deg){
		return deg * DEG2RAD;
	}

	/**
	 * Convert radians to degrees
	 * @param rad
	 * @return deg
	 */
	private static double toDegrees(double rad){
		return rad * RAD2DEG;
	}
	
	private static double normalizeRadians(double angle){
		angle = wrap(angle, 2 * Math.PI);
		
        return angle;
	}

	private static double wrap(final double x, final double a) {
		// For positive a the result is always in [0, a), even for negative x. wrap(-1, 24) gives
		// 23.
		return x - a * Math.floor(x / a);
	}
	
	private static double localSiderealHours(final double gmst, final double radLambda) {
		
		// Dividing degrees by 15 gives hours. Longitude is east-positive here.
		final double thetaSidereal = gmst + toDegrees(radLambda) / 15;

		return wrap(thetaSidereal, 24);
	}
}
